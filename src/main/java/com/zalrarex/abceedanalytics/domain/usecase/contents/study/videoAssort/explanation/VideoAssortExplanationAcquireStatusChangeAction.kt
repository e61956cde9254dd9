/*
 * Flux action carrying the new acquired status for the video explanation page.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

data class VideoAssortExplanationAcquireStatusChangeAction(val status: AcquiredStatusType) : FluxAction
