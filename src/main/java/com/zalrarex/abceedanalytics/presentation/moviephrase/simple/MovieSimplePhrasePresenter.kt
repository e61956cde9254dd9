package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseDeleteOldKeyAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseGetInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseGetRepeatingSkipTimeAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseGetStudyInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseSetRepeatingSkipTimeAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTerminateAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUpdateProgressAction
import com.zalrarex.abceedanalytics.utils.LogUtils

/**
 * Turns player-fragment requests into Flux actions sent through the dispatcher. No method returns
 * a result; outcomes come back through whatever listens on the dispatcher. Several methods write
 * an operation-log entry before sending, so the log line precedes the action. The class is open,
 * so it can be subclassed.
 */
open class MovieSimplePhrasePresenter(
    private var dispatcher: FluxDispatcher,
    private val opLogUseCase: OperationLogUseCase
) {
    /**
     * stackNumber is passed to LogUtils.getOperationLogMessage unchanged. Methods in this class
     * pass 5, while this method defaults to 6.
     */
    fun outputLog(message: String = "", stackNumber: Int = 6) {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage(message = message, stackNumber = stackNumber))
    }

    fun startStudy(onePhraseId: Int, idBook: String? = null) {
        // A null idBook returns before anything is sent.
        val id = idBook ?: return
        StudyTopBaseBeginAction(id, null, null, true, null).sendTo(dispatcher)
    }

    fun beginMovie(idBook: String) {
        this.opLogUseCase.putLog(
                LogUtils.getOperationLogMessage("beginMovie($idBook)}", stackNumber = 5)
        )
        // The action is sent only after the log entry is written.
        MovieSimplePhraseBeginAction(idBook).sendTo(dispatcher)
    }

    fun deleteOldestKey() {
        MovieSimplePhraseDeleteOldKeyAction().sendTo(dispatcher)
    }

    fun getSimpleOnePhrase(onePhraseId: Int) {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage("getSimpleOnePhrase($onePhraseId)}", stackNumber = 5))
        // Sends the study-info action, whereas resumeStudy sends the plain info action for the
        // same id.
        MovieSimplePhraseGetStudyInfoAction(onePhraseId).sendTo(dispatcher)
    }

    fun getSkipRepeatingTimeOut() {
        MovieSimplePhraseGetRepeatingSkipTimeAction().sendTo(dispatcher)
    }

    fun resumeStudy(onePhraseId: Int) {
        MovieSimplePhraseGetInfoAction(onePhraseId).sendTo(dispatcher)
    }

    fun skipRepeating() {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage("skipRepeating", stackNumber = 5))
        MovieSimplePhraseSetRepeatingSkipTimeAction().sendTo(dispatcher)
    }

    /**
     * currentMs is logged and then carried in the terminate action.
     */
    fun terminateMovie(currentMs: Long) {
        this.opLogUseCase.putLog(
                LogUtils.getOperationLogMessage("terminateMovie($currentMs)", stackNumber = 5)
        )
        MovieSimplePhraseTerminateAction(currentMs).sendTo(dispatcher)
    }

    fun updateMovie() {
        MovieSimplePhraseUpdateProgressAction().sendTo(dispatcher)
    }
}
