package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BugReportOverlay

/**
 * Stateless root screen for the Standalone FreeTalk bug report overlay.
 *
 * Uses [BugReportOverlay] from generateQuestion to render the dialog body with
 * text input, email field, and Send button. Manages sub-dialogs (discard confirm,
 * success, error) locally from [FreetalkBugReportUiState] flags.
 *
 * NO ViewModel / DI. State is collected by the caller.
 */
@Composable
fun FreetalkBugReportScreen(
    state: FreetalkBugReportUiState,
    onIntent: (FreetalkBugReportIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val v4 = LocalAppV4Colors.current

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // ── Overlay dialog (uses shared BugReportOverlay from generateQuestion) ──
        val titleResId = when (state.target) {
            // Both lookups are exhaustive over BugReportTarget, so a new target will not compile
            // until it has a title and a hint.
            BugReportTarget.AiReply -> R.string.freetalk_bug_report_ai_title
            BugReportTarget.Feedback -> R.string.freetalk_bug_report_feedback_title
            BugReportTarget.Conversation -> R.string.freetalk_bug_report_conversation_title
        }
        val hintResId = when (state.target) {
            BugReportTarget.AiReply -> R.string.freetalk_bug_report_ai_hint
            BugReportTarget.Feedback -> R.string.freetalk_bug_report_feedback_hint
            BugReportTarget.Conversation -> R.string.freetalk_bug_report_conversation_hint
        }

        BugReportOverlay(
            input = state.text,
            isSending = state.isSending,
            isSendEnabled = state.isSendEnabled,
            charLimit = Int.MAX_VALUE, // No character limit for Standalone FreeTalk
            titleResId = titleResId,
            hintResId = hintResId,
            textColor = v4.monotone8,
            containerColor = v4.monotone1,
            hintColor = v4.monotone3,
            testTagPrefix = "freetalk:bug-report",
            initialEmail = state.senderEmail,
            onTextChanged = { onIntent(FreetalkBugReportIntent.OnTextChanged(it)) },
            onSend = { email -> onIntent(FreetalkBugReportIntent.OnSend(email)) },
            onDismiss = {
                if (!state.isSending) {
                    // Dismissal is ignored while a send is in flight; otherwise a draft flagged by
                    // needsDiscardConfirm asks first instead of closing.
                    if (state.needsDiscardConfirm) {
                        onIntent(FreetalkBugReportIntent.OnRequestDismiss)
                    } else {
                        onIntent(FreetalkBugReportIntent.OnDismiss)
                    }
                }
            },
            onEmailChanged = { onIntent(FreetalkBugReportIntent.OnEmailChanged(it)) },
        )

        // ── Sending loading indicator (shown on top of overlay while sending) ─────
        if (state.isSending) {
            // Box stacks children in order, so this covers the overlay, and the dialogs below
            // cover both.
            BugReportSendingLoading()
        }

        // ── Discard confirmation dialog ───────────────────────────────────────────
        if (state.showDiscardConfirm) {
            // Drawn above the overlay and the loading indicator; the choice goes back as an intent
            // rather than closing anything here.
            BugReportDiscardConfirmDialog(
                onConfirm = { onIntent(FreetalkBugReportIntent.OnConfirmDiscard) },
                onDismiss = { onIntent(FreetalkBugReportIntent.OnCancelDiscard) },
            )
        }

        // ── Success / Error dialogs ───────────────────────────────────────────────
        if (state.showSuccess) {
            BugReportSuccessDialog(
                messageId = state.successMessageResId,
                onOk = { onIntent(FreetalkBugReportIntent.OnDismissSuccess) },
            )
        }
        // Checked separately from showSuccess; if both flags were set, the error dialog would draw
        // above the success one.
        if (state.showError) {
            BugReportErrorDialog(
                onOk = { onIntent(FreetalkBugReportIntent.OnDismissError) }
            )
        }
    }
}
