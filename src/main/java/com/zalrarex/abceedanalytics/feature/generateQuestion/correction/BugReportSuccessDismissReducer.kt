/*
 * Hides the bug report success screen and leaves every other field of the state as it was.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 成功画面を閉じる。 */
internal object BugReportSuccessDismissReducer : Reducer<Unit, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * With no prior state the State() defaults are used, so a dismiss before anything was shown
     * still returns a valid state.
     */
    override fun reduce(
        event: Unit,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(showBugReportSuccess = false)
            .toReduceResult()
}
