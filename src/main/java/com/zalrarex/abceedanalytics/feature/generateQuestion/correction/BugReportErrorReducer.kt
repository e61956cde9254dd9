/*
 * Marks a failed bug report send: sending stops and the error flag is raised.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object BugReportErrorReducer : Reducer<Unit, State, Effect> {

    /**
     * isBugReportSending is cleared in the same copy that sets the error, so sending and failed
     * are not both set; the sheet and bugReportInput stay, keeping the user's text.
     */
    override fun reduce(
        @Suppress("UNUSED_PARAMETER") data: Unit,
        state: State?
    ): ReduceResult<State, Effect> = (state ?: State()).copy(
        isBugReportSending = false,
        bugReportError = true
    ).toReduceResult()
}
