/*
 * Returns a copy of the UI state with the error display turned off.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

class ErrorDismissReducer {
    fun reduce(state: FreetalkBugReportUiState): FreetalkBugReportUiState =
        state.copy(showError = false)
}
