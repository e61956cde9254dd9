/*
 * Marks a bug report send as failed: the sending flag drops to false and the error flag is set to
 * true.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultBugReportErrorReducer : Reducer<
        Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // Both flags change in one copy, so the state never shows sending and error at the same
        // time. Sheet visibility and input stay as they were.
        return current.copy(
            isBugReportSending = false,
            bugReportError = true
        )
            .toReduceResult()
    }
}
