/*
 * Routes the movie one-phrase training flux actions into study-time measurement. The constructor
 * registers four handlers on the dispatcher, so start, finish, pause and resume actions each call
 * the matching StudyTimeUseCase method. No measurement happens until an instance is built.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase

class MovieSimplePhraseStudyMeasureUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val studyTimeUseCase: StudyTimeUseCase
) : MovieSimplePhraseStudyMeasureUseCase {

    companion object {
        private const val TRAINING_TIME_DETAIL_SCREEN: String =
            "video_onephrase"
    }

    init {
        // A null idBook falls back to the fixed screen key as the study id.
        dispatcher.register(MovieSimplePhraseStartTrainingAction::class) { action ->
            studyTimeUseCase.startStudy(action.idBook ?: TRAINING_TIME_DETAIL_SCREEN, null)
        }
        dispatcher.register(MovieSimplePhraseFinishTrainingAction::class) {
            studyTimeUseCase.finishStudy()
        }
        dispatcher.register(MovieSimplePhraseResumeTrainingAction::class) {
            studyTimeUseCase.resumeSeeing()
        }
        dispatcher.register(MovieSimplePhrasePauseTrainingAction::class) {
            studyTimeUseCase.pauseSeeing()
        }
    }
}
