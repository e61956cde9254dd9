/*
 * Closes the bug report sheet and returns every bug report field to its idle value.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object BugReportDismissReducer : Reducer<Unit, State, Effect> {

    /**
     * The error, sending flag and typed input are cleared together with the sheet flag, so no
     * leftover from a send in progress or a failed send remains after closing.
     */
    override fun reduce(
        @Suppress("UNUSED_PARAMETER") data: Unit,
        state: State?
    ): ReduceResult<State, Effect> = (state ?: State()).copy(
        bugReportError = false,
        showBugReportSheet = false,
        isBugReportSending = false,
        bugReportInput = ""
    ).toReduceResult()
}
