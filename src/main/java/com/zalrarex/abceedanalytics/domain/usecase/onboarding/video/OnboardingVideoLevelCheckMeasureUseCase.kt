/*
 * Maps the four video level-check training actions onto study-time tracking: start, finish, resume
 * and pause each call the matching StudyTimeUseCase method. Handlers are registered in the
 * constructor, so an instance must exist before these actions are dispatched, or they reach no
 * study-time handler.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase

class OnboardingVideoLevelCheckMeasureUseCase constructor(
    private val dispatcher: FluxDispatcher,
    private val studyTimeUseCase: StudyTimeUseCase,
) {
    companion object {
        /**
         * Fixed key passed to startStudy on every start action, together with a null second
         * argument.
         */
        private const val VIDEO_LEVEL_CHECK_ID_TEST = "video_level_check"
    }

    init {
        dispatcher.register(OnboardingVideoLevelCheckStartTrainingAction::class) {
            studyTimeUseCase.startStudy(
                VIDEO_LEVEL_CHECK_ID_TEST,
                null,
            )
        }
        dispatcher.register(OnboardingVideoLevelCheckFinishTrainingAction::class) {
            studyTimeUseCase.finishStudy()
        }
        dispatcher.register(OnboardingVideoLevelCheckResumeTrainingAction::class) {
            studyTimeUseCase.resumeStudy()
        }
        dispatcher.register(OnboardingVideoLevelCheckPauseTrainingAction::class) {
            studyTimeUseCase.pauseStudy()
        }
    }
}
