/*
 * Starts a timer by replacing timerState with an Active state whose consumed count is 0, so any
 * earlier count is discarded.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelTimerStartReducer :
    Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Int,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        val timeLimitSec = action
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        // For example, an action of 300 gives Active(300, 0) whatever the previous timerState
        // held.
        return base.copy(
            timerState = AiCorrectionFreeWritingContract.TimerState.Active(
                timeLimitSec,
                0,
            )
        ).toReduceResult()
    }
}
