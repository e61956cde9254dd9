/*
 * Turns detail-screen actions into moviePhrase actions sent to the FluxDispatcher, and reads or
 * updates the account's tutorial and dark-mode settings. The action methods return nothing and
 * only send. Reading, bookmarking, tutorial completion and the dark-mode check are written to the
 * operation log first. outputLog lets callers log their own messages with a chosen stack depth.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseBookmarkAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseFinishTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseGetInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhrasePauseTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseResumeTrainingAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStartTrainingAction
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.utils.LogUtils

class MovieOnePhraseDetailPresenter internal constructor(
    private var dispatcher: FluxDispatcher,
    private val accountUseCase: SyncAccountManageUseCase,
    private val opLog: OperationLogUseCase
) {
    fun finishStudy() {
        MovieSimplePhraseFinishTrainingAction().sendTo(dispatcher)
    }

    fun readDetail(onePhraseId: Int) {
        opLog.putLog(LogUtils.getOperationLogMessage("readDetail($onePhraseId)", stackNumber = 5))
        MovieSimplePhraseGetInfoAction(onePhraseId).sendTo(dispatcher)
    }

    fun resumeStudy() {
        MovieSimplePhraseResumeTrainingAction().sendTo(dispatcher)
    }

    fun setFavorite(phraseId: Int, isFavorite: Boolean) {
        // Both the phrase ID and the requested bookmark state go into the log before the action is
        // sent.
        opLog.putLog(LogUtils.getOperationLogMessage("setFavorite(onePhraseId:$phraseId, isFavorite:$isFavorite)", stackNumber = 5))
        MovieSimplePhraseBookmarkAction(phraseId, isFavorite).sendTo(dispatcher)
    }

    fun startStudy(onePhraseId: Int) {
        MovieSimplePhraseStartTrainingAction(onePhraseId, null).sendTo(dispatcher)
    }

    fun pauseStudy() {
        MovieSimplePhrasePauseTrainingAction().sendTo(dispatcher)
    }

    fun doneMovieSimpleOnePhraseDetailTutorial() {
        opLog.putLog(LogUtils.getOperationLogMessage("doneMovieSimpleOnePhraseDetailTutorial", stackNumber = 5))
        // isNeedMovieSimpleOnePhraseDetailTutorial reads the account use case's tutorial flag
        // rather than any state kept in this presenter.
        accountUseCase.doneMovieSimpleOnePhraseDetailTutorial()
    }

    fun isNeedMovieSimpleOnePhraseDetailTutorial() : Boolean {
        // The account flag records completion, so it is inverted: a false flag returns true,
        // meaning the tutorial still has to be shown.
        return !accountUseCase.isMovieSimpleOnePhraseDetailTutorial
    }

    fun outputLog(message: String = "", stackNumber: Int = 6) {
        // The fixed log calls above pass 5, while here the caller chooses the depth, with 6 as the
        // default.
        opLog.putLog(LogUtils.getOperationLogMessage(message, stackNumber = stackNumber))
    }

    fun isDarkMode() : Boolean {
        // darkModeType is read once for the log and once for the result, and any value other than
        // DarkModeType.Dark gives false.
        opLog.putLog(LogUtils.getOperationLogMessage("isDarkMode: ${accountUseCase.darkModeType == DarkModeType.Dark}", stackNumber = 5))
        return accountUseCase.darkModeType == DarkModeType.Dark
    }
}
