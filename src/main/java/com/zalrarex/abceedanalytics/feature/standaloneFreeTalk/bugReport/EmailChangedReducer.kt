/*
 * Copies the UI state with editedEmail set to the given text, which is not validated.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

class EmailChangedReducer {
    fun reduce(state: FreetalkBugReportUiState, email: String): FreetalkBugReportUiState =
        state.copy(editedEmail = email)
}
