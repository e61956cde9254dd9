/*
 * Action carrying a new video speed rate, handled by SpeedRateSettingUseCaseImpl; its uid is the
 * rate's toString() text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SpeedRateSettingChangeRateAction(val rate: SpeedRate) : FluxAction {
    override fun uid(): String {
        return rate.toString()
    }
}
