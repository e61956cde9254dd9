/*
 * Opens the close confirmation dialog. A repeated request while the dialog is already open returns
 * the same state object.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/** REQUEST_CLOSE -> show the close confirmation dialog. */
class RequestCloseReducer {
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState {
        if (state.showCloseDialog) return state
        return state.copy(showCloseDialog = true)
    }
}
