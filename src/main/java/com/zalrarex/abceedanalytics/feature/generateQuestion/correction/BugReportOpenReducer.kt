/*
 * Opens the bug report sheet in a fresh state.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.ReduceResult

internal object BugReportOpenReducer : Reducer<Unit, State, Effect> {

    /**
     * The input is emptied and any earlier error cleared, so text or an error left from a previous
     * report does not appear in the newly opened sheet.
     */
    override fun reduce(
        @Suppress("UNUSED_PARAMETER") data: Unit,
        state: State?
    ): ReduceResult<State, Effect> = (state ?: State()).copy(
        showBugReportSheet = true,
        bugReportInput = "",
        bugReportError = false
    ).toReduceResult()
}
