/*
 * Turns result-screen requests into Flux actions. Each action method writes an operation log entry
 * through OperationLogUseCase, then builds an action and sends it to the shared dispatcher, where
 * stores pick it up.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseGetListAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhrasePostTrainingResultAction
import com.zalrarex.abceedanalytics.utils.LogUtils

class MovieSimplePhraseResultPresenter(
    var dispatcher: FluxDispatcher,
    private val opLogUseCase : OperationLogUseCase
) {
    /**
     * Logs a free-form message; stackNumber is passed straight to LogUtils.getOperationLogMessage.
     */
    fun outputLog(message: String = "", stackNumber: Int = 6){
        opLogUseCase.putLog(LogUtils.getOperationLogMessage(message, stackNumber = stackNumber))
    }
    fun readAllOnePhraseList() {
        opLogUseCase.putLog(LogUtils.getOperationLogMessage("readAllOnePhraseList", stackNumber = 5))
        // Requests the phrase list by sending a list action built with a null argument.
        MovieSimplePhraseGetListAction(null).sendTo(dispatcher)
    }

    fun sendResult(onePhraseId: Int, level: TrainingLevel, score: Int, fullScore: Int) {
        // All four values go into the log message before dispatching, so the log records exactly
        // what was posted.
        opLogUseCase.putLog(
            LogUtils.getOperationLogMessage(
                "sendResult(onePhraseId:${onePhraseId}, level:$level, score:$score, fullScore:$fullScore)",
                stackNumber = 5
            )
        )
        val action = MovieSimplePhrasePostTrainingResultAction(
            onePhraseId,
            level,
            score,
            fullScore
        )
        action.sendTo(dispatcher)
    }
}
