/*
 * An action holding a list of content status models plus the index of the focused entry in that
 * list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SpeechChoiceBeginAction(
    val contentList: List<ContentsStatusViewModel>,
    val focusedIndex: Int,
) : FluxAction
