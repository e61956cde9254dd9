/*
 * Flux action carrying the contents item that the explanation page now focuses on.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class VideoAssortExplanationFocusContentChangeAction(val focusContent: ContentsStatusViewModel) : FluxAction
