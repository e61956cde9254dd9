/*
 * Marks an open level modal as submitting and clears any earlier submit error, but only when
 * change is enabled and the pin has loaded content. With no modal, or change disabled, the state
 * is returned unchanged.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class LevelChangeSubmitReducer :
    Reducer<Unit, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        // With no modal open, the submit is ignored.
        val modal = state.modal ?: return state.toReduceResult()
        if (!modal.isChangeEnabled) return state.toReduceResult()
        // Without loaded pin content there is nothing to submit against, so the modal closes
        // instead of entering the submitting state.
        if (state.pin !is HomePhraseLearningPinContract.PinUiState.Loaded) {
            return state.copy(modal = null).toReduceResult()
        }

        return state.copy(
            modal = modal.copy(
                isSubmitting = true,
                showsSubmitError = false,
            ),
        ).toReduceResult()
    }
}
