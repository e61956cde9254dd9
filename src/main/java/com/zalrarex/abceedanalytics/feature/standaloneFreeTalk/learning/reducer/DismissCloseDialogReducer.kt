package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** DISMISS_CLOSE_DIALOG → hide the confirmation dialog. */
class DismissCloseDialogReducer {
    /**
     * Same change as ConfirmCloseReducer: only showCloseDialog is cleared.
     */
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState =
        state.copy(showCloseDialog = false)
}
