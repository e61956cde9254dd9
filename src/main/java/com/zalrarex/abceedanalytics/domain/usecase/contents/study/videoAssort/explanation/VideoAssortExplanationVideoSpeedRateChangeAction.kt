/*
 * Action carrying a single SpeedRate; as a data class, instances with equal rates compare equal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class VideoAssortExplanationVideoSpeedRateChangeAction(
    val speedRate: SpeedRate
) : FluxAction
