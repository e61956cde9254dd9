/*
 * Returns a copy of the UI state with the discard confirmation hidden.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

class CancelDiscardReducer {
    fun reduce(state: FreetalkBugReportUiState): FreetalkBugReportUiState =
        state.copy(showDiscardConfirm = false)
}
