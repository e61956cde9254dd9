/*
 * Opens the bug report sheet with an empty input and no error showing.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultBugReportOpenReducer : Reducer<
        Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // isBugReportSending is not touched here and keeps its current value. Of the reducers
        // shown, only the dismiss and error reducers set it back to false.
        return current.copy(
            showBugReportSheet = true,
            bugReportInput = "",
            bugReportError = false
        )
            .toReduceResult()
    }
}
