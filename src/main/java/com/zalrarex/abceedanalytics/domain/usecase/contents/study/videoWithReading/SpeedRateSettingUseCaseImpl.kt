/*
 * Saves each speed rate from a change action to the study settings repository. The handler is
 * registered in the constructor, so it runs as soon as an instance exists. No store is involved,
 * so a change is persisted without being committed anywhere.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher

class SpeedRateSettingUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val studySettingRep: StudySettingRepository
) : SpeedRateSettingUseCase {

    init {
        dispatcher.register(SpeedRateSettingChangeRateAction::class) {
            changeSpeedRate(rate = it.rate)
        }
    }

    private fun changeSpeedRate(rate: SpeedRate) {
        studySettingRep.updateVideoSpeedRate(rate)
    }
}
