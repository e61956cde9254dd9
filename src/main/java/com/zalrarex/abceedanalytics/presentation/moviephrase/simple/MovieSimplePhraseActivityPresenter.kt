/*
 * Turns the activity's study lifecycle into Flux actions sent through one dispatcher: start,
 * pause, resume and finish. It also forwards the daily learning-record check to the preference use
 * case. Calls arrive in the order the activity makes them: startStudy from initialization, pause
 * and resume with onPause and onResume, and finish from onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseFinishTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhrasePauseTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseResumeTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStartTrainingAction
import com.zalrarex.abceedanalytics.utils.CrashReporter

class MovieSimplePhraseActivityPresenter(
    private val learningRecordPrefUseCase: LearningRecordPrefUseCase,
    var dispatcher: FluxDispatcher,
) {

    fun finishStudy() {
        MovieSimplePhraseFinishTrainingAction().sendTo(dispatcher)
    }

    /**
     * This is a suspend call, so callers need a coroutine; the activity runs it in lifecycleScope.
     */
    suspend fun isUpdatedToday() = learningRecordPrefUseCase.isUpdatedToday()

    fun pauseStudy() {
        MovieSimplePhrasePauseTrainingAction().sendTo(dispatcher)
    }

    fun resumeStudy() {
        MovieSimplePhraseResumeTrainingAction().sendTo(dispatcher)
    }

    fun startStudy(onePhraseId: Int, idBook: String? = null) {
        // Before dispatching, tags crash reports with the content. For example, phrase 12 and book
        // "b1" give "OnePhrase: 12, bookId: b1"; a null book id is printed as "null".
        CrashReporter.setContentId("OnePhrase: ${onePhraseId}, bookId: ${idBook}")
        MovieSimplePhraseStartTrainingAction(onePhraseId, idBook).sendTo(dispatcher)
    }
}
