/*
 * Stores the bug report text as the user types it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object BugReportTextChangedReducer : Reducer<String, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * The event string replaces bugReportInput whole, with no trimming or length check, so an
     * empty string clears the field. A null state starts from State().
     */
    override fun reduce(
        event: String,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(bugReportInput = event)
            .toReduceResult()
}
