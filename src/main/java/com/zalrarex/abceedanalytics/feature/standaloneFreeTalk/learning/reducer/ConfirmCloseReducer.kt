package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * CONFIRM_CLOSE → hide the dialog.
 */
class ConfirmCloseReducer {
    /**
     * Only showCloseDialog is cleared; every other field, phases included, is kept.
     */
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState =
        state.copy(showCloseDialog = false)
}
