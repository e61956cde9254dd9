/*
 * Marks the start of a bug report send by setting isBugReportSending to true.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultBugReportSendStartReducer : Reducer<
        Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // Clearing bugReportError at the same time removes an error from an earlier failed attempt
        // while this one runs. The error reducer sets the reverse pair of values.
        return current.copy(
            isBugReportSending = true,
            bugReportError = false
        )
            .toReduceResult()
    }
}
