/*
 * Supplies the Compose dialogs and overlay used around sending a bug report: error, success and
 * discard-confirmation dialogs, each laid out by TightDialog, plus a progress overlay that blocks
 * input. None holds state; callers decide when each one appears and react through the lambdas. The
 * error and success dialogs route both confirm and dismiss to onOk, so any way of closing them
 * acts as pressing OK.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

@Composable
fun BugReportErrorDialog(onOk: () -> Unit) {
    TightDialog(
        title = stringResource(R.string.freetalk_bug_report_error_title),
        message = stringResource(R.string.freetalk_bug_report_error_message),
        confirmText = stringResource(R.string.common_ok),
        onConfirm = onOk,
        onDismiss = onOk,
    )
}

/**
 * messageId is passed straight to stringResource, so it must be a string resource ID; the caller
 * picks the text, and no title is shown.
 */
@Composable
fun BugReportSuccessDialog(messageId: Int, onOk: () -> Unit) {
    TightDialog(
        title = null,
        message = stringResource(messageId),
        confirmText = stringResource(R.string.common_ok),
        onConfirm = onOk,
        onDismiss = onOk,
    )
}

/**
 * Unlike the other two dialogs, this one shows a dismiss button and keeps confirm and dismiss as
 * separate callbacks.
 */
@Composable
fun BugReportDiscardConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    TightDialog(
        title = stringResource(R.string.freetalk_close_dialog_title),
        message = stringResource(R.string.freetalk_bug_report_discard_message),
        confirmText = stringResource(R.string.freetalk_close_dialog_confirm),
        dismissText = stringResource(R.string.freetalk_close_dialog_dismiss),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

@Composable
fun BugReportSendingLoading(modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    // The caller's modifier comes first, then fillMaxSize and a 40%-opaque black scrim, so the
    // overlay covers whatever space its parent gives it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            // Consume every pointer event so touches don't reach the content behind the overlay.
            .pointerInput(Unit) { awaitEachGesture { while (true) awaitPointerEvent().changes.forEach { it.consume() } } }
            .testTag("freetalk:bug-report:loading"),
        contentAlignment = Alignment.Center,
    ) {
        // A 48 dp spinner, centred by contentAlignment and tinted with the theme's monotone1
        // color.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = colors.monotone1,
        )
    }
}
