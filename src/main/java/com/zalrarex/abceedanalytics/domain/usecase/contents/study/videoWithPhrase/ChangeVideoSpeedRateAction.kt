/*
 * Action carrying a new SpeedRate, which its handler persists and then commits to the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ChangeVideoSpeedRateAction(val speedRate: SpeedRate) : FluxAction
