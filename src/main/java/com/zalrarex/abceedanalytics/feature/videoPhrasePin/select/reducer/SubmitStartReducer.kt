/*
 * Marks the open sheet as submitting a pin; SubmitFailureReducer reverses these two flags.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SubmitStartReducer : Reducer<Unit, State, Effect> {
    override fun reduce(source: Unit, prevState: State?): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        // Without an open sheet the state is returned unchanged with no effect.
        val sheet = state.sheet ?: return state.toReduceResult()

        // While isSettingPin is true, resolveSubmitEnabled returns false, which blocks a repeated
        // submission. Clearing showsError hides an earlier failure message.
        return state.copy(
            sheet = sheet.copy(
                isSettingPin = true,
                showsError = false
            )
        ).toReduceResult()
    }
}
