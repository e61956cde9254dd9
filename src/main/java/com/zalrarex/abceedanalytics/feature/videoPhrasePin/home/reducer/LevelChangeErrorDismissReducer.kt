/*
 * Hides the level-change submit error on the open modal, keeping the modal itself and its other
 * fields.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LevelChangeErrorDismissReducer :
    Reducer<Unit, State, Effect> {

    override fun reduce(
        source: Unit,
        prevState: State?,
    ): ReduceResult<State, Effect> {
        val state = prevState ?: State()
        // When no modal is open there is no error to hide, so the state is returned unchanged and
        // no effect is emitted.
        val modal = state.modal ?: return state.toReduceResult()
        return state.copy(modal = modal.copy(showsSubmitError = false)).toReduceResult()
    }
}
