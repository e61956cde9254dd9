/*
 * Exposes the four training lifecycle steps of the video level check as calls that each send one
 * fixed action to the dispatcher given at construction.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckFinishTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckPauseTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckResumeTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStartTrainingAction

/**
 * No state or checks are kept here, so any required order of start, pause, resume and finish calls
 * rests with whatever handles the dispatched actions.
 */
class OnboardingVideoLevelCheckMeasuringPresenter(
    private var dispatcher: FluxDispatcher
) {
    /**
     * start training
     */
    fun startStudy() {
        OnboardingVideoLevelCheckStartTrainingAction.sendTo(dispatcher)
    }

    /**
     * resume training
     */
    fun resumeStudy() {
        OnboardingVideoLevelCheckResumeTrainingAction.sendTo(dispatcher)
    }

    /**
     * pause training
     */
    fun pauseStudy() {
        OnboardingVideoLevelCheckPauseTrainingAction.sendTo(dispatcher)
    }

    /**
     * finish training
     */
    fun finishStudy() {
        OnboardingVideoLevelCheckFinishTrainingAction.sendTo(dispatcher)
    }

}
