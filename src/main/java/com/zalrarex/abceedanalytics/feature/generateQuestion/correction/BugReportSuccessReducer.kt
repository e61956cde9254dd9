/*
 * Moves the bug report flow from sending to its finished step in one state update.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 送信成功（完了画面を表示）。入力をクリアする。 */
internal object BugReportSuccessReducer : Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * The sheet and success flags flip together, so the input sheet closes as the success view
     * opens. Clearing bugReportInput makes the next report start from an empty text box. A null
     * state falls back to State().
     */
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(
                isBugReportSending = false,
                showBugReportSheet = false,
                showBugReportSuccess = true,
                bugReportInput = "",
            ).toReduceResult()
}
