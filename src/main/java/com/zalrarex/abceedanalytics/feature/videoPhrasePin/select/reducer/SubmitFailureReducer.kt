/*
 * Records a failed pin submission on the open sheet by clearing the in-progress flag and showing
 * the error.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SubmitFailureReducer : Reducer<Unit, State, Effect> {
    override fun reduce(source: Unit, prevState: State?): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        // Without an open sheet there is nothing to update, so the state is returned unchanged
        // with no effect.
        val sheet = state.sheet ?: return state.toReduceResult()

        // The selected level is kept. Once isSettingPin is false, resolveSubmitEnabled can allow a
        // retry.
        return state.copy(
            sheet = sheet.copy(
                isSettingPin = false,
                showsError = true
            )
        ).toReduceResult()
    }
}
