/*
 * Handles the timer running out by producing a new State whose timer is TimeUp with the given Int
 * and whose time-up dialog flag is set. The reducer produces no effect.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.State
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.TimerState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object TimerTimeUpReducer : Reducer<Int, State, Effect> {
    override fun reduce(action: Int, state: State?): ReduceResult<State, Effect> {
        // A missing state falls back to a default State(). For example, action 0 with a null state
        // yields State() with TimeUp(0) and showTimeUpDialog true.
        val s = state ?: State()
        // timerState and showTimeUpDialog are set in one copy, so after this reducer they always agree.
        return s.copy(
            timerState = TimerState.TimeUp(action),
            showTimeUpDialog = true,
        ).toReduceResult()
    }
}
