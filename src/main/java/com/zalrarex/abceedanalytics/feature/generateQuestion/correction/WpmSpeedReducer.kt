/*
 * Records a chosen WPM speed by copying the state with wpmSpeed replaced. All other fields stay as
 * they were, and no effect is produced.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object WpmSpeedReducer : Reducer<Int, State, Effect> {
    override fun reduce(action: Int, state: State?): ReduceResult<State, Effect> {
        // A null state starts from the default State(). The action is stored as given, with no
        // range check, so 0 or a negative value is kept unchanged.
        val s = state ?: State()
        return s.copy(
            wpmSpeed = action,
        ).toReduceResult()
    }
}
