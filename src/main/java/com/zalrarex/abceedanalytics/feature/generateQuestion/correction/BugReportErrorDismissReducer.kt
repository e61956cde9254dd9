/*
 * Hides the bug report error by setting bugReportError to false.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object BugReportErrorDismissReducer : Reducer<Unit, State, Effect> {

    /**
     * Unlike BugReportDismissReducer, this leaves the sheet, sending flag and typed input
     * untouched, so the user can retry without retyping.
     */
    override fun reduce(
        @Suppress("UNUSED_PARAMETER") data: Unit,
        state: State?
    ): ReduceResult<State, Effect> = (state ?: State()).copy(bugReportError = false).toReduceResult()
}
