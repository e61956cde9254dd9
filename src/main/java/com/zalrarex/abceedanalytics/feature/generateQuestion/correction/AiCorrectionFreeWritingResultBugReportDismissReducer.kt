/*
 * Closes the bug report sheet and returns every bug report field to its idle value.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultBugReportDismissReducer : Reducer<
        Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // Clearing the input, the sending flag and the error together means the state afterwards
        // holds no leftover text, no send still marked as running, and no error.
        return current.copy(
            showBugReportSheet = false,
            bugReportInput = "",
            isBugReportSending = false,
            bugReportError = false
        )
            .toReduceResult()
    }
}
