package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 再生速度変更
 */

data class VideoAssortVideoSpeedRateChangeAction(val speedRate: SpeedRate) : FluxAction
