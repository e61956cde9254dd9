/*
 * Turns a change-video click into an OpenVideoSelect effect without altering the state.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ChangeVideoClickReducer :
    Reducer<Unit, State, Effect> {

    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        // A null previous state is treated as a default State.
        val state = prevState ?: State()
        val pin = state.pin as? PinUiState.Loaded
        // The video type is passed only when the pin is loaded and has content; otherwise the
        // effect carries null.
        return state.toReduceResult(Effect.OpenVideoSelect(pinnedVideoType = pin?.content?.videoType))
    }
}
