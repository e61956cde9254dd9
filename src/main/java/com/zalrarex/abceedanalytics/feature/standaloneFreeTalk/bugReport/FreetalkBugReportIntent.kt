/*
 * Closed set of actions for the bug report overlay, letting handlers match exhaustively;
 * FreetalkBugReportScreen maps its callbacks onto them.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

sealed interface FreetalkBugReportIntent {
    data class OnTextChanged(val text: String) : FreetalkBugReportIntent
    data class OnSend(val email: String) : FreetalkBugReportIntent
    data object OnDismiss : FreetalkBugReportIntent
    /**
     * Sent instead of OnDismiss when discard confirmation is needed; neither is sent while
     * sending.
     */
    data object OnRequestDismiss : FreetalkBugReportIntent
    data object OnConfirmDiscard : FreetalkBugReportIntent
    data object OnCancelDiscard : FreetalkBugReportIntent
    data object OnDismissSuccess : FreetalkBugReportIntent
    data object OnDismissError : FreetalkBugReportIntent
    data class OnEmailChanged(val email: String) : FreetalkBugReportIntent
    /**
     * The screen never sends this or the two result intents below.
     */
    data class OnUserEmailLoaded(val email: String) : FreetalkBugReportIntent
    data object SendSuccess : FreetalkBugReportIntent
    data object SendFailure : FreetalkBugReportIntent
}
