/*
 * Carries the content list and the index of the focused item as a Flux action.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AudioRecognitionBeginAction(
    val contentList: List<ContentsStatusViewModel>,
    val focusedIndex: Int
) : FluxAction
