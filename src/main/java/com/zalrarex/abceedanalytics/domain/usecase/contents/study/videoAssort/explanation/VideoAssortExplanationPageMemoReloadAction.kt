/*
 * Flux action naming the contents item whose memo the page use case looks up again and commits to
 * the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class VideoAssortExplanationPageMemoReloadAction(val focusContent: ContentsStatusViewModel) : FluxAction
