/*
 * Marks the bug report as being sent and clears any earlier send error, so progress can show
 * before the request ends.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object BugReportSendStartReducer : Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * A null state starts from State() defaults, and only the two send fields change; every other
     * field is copied over.
     */
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                isBugReportSending = true,
                bugReportError = false,
            ).toReduceResult()
}
