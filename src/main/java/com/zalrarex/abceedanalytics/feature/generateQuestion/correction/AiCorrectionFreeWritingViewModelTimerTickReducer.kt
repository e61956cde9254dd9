/*
 * Writes one timer tick by turning the (timeLimitSec, consumed) pair into a fresh Active
 * timerState that replaces the previous one.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelTimerTickReducer :
    Reducer<Pair<Int, Int>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
    override fun reduce(
        action: Pair<Int, Int>,
        prevState: AiCorrectionFreeWritingContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // Values are stored as given with no clamping, so (60, 61) yields Active(60, 61); nothing
        // here caps consumed at the limit.
        val (timeLimitSec, consumed) = action
        val base = prevState ?: AiCorrectionFreeWritingContract.State()
        return base.copy(
            timerState = AiCorrectionFreeWritingContract.TimerState.Active(
                timeLimitSec,
                consumed,
            )
        ).toReduceResult()
    }
}
