/*
 * Wraps platform AlertDialogs in composables so the confirm, revision-update, delete, cancel and
 * error prompts follow composition lifetime. Each function reads its latest callbacks through
 * rememberUpdatedState, then builds and shows a dialog inside a DisposableEffect and dismisses it
 * on dispose. Button presses and cancellation are routed to those callbacks. Removing the
 * composable from the composition is what tears its dialog down.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.zalrarex.abceedanalytics.feature.R

/**
 * Shows a platform AlertDialog while this composable is in the composition;
 * the dialog is dismissed when the effect is disposed.
 */
@Composable
fun DownloadConfirmDialog(
    sizeDescription: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // The callbacks are read through updated state, so a recomposition with new lambdas reaches
    // the already-shown dialog without rebuilding it.
    val currentOnConfirm by rememberUpdatedState(onConfirm)
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // An empty size selects the generic message, while a value such as "12 MB" is formatted into
    // the with-size string.
    val message = if (sizeDescription.isNotEmpty()) {
        context.getString(R.string.ebook_download_confirm_message_with_size, sizeDescription)
    } else {
        context.getString(R.string.ebook_download_confirm_message)
    }
    // Keyed on Unit, the dialog is built once each time this enters the composition, using the
    // message computed at that moment.
    DisposableEffect(Unit) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.ebook_download_confirm_title)
            .setMessage(message)
            .setPositiveButton(R.string.ebook_download_confirm_ok) { _, _ -> currentOnConfirm() }
            .setNegativeButton(R.string.ebook_download_confirm_cancel) { _, _ -> currentOnDismiss() }
            .setOnCancelListener { currentOnDismiss() }
            .create()
        dialog.show()
        // Dismissing on dispose closes the window when the composable leaves the composition, so
        // the dialog does not outlive its caller.
        onDispose { dialog.dismiss() }
    }
}

@Composable
fun RevisionUpdateDialog(
    description: String,
    onDownload: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val currentOnDownload by rememberUpdatedState(onDownload)
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Keying on description dismisses the shown dialog and builds a new one whenever the text
    // changes.
    DisposableEffect(description) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.ebook_download_revision_title)
            .setMessage(description)
            .setPositiveButton(R.string.ebook_download_revision_download) { _, _ -> currentOnDownload() }
            .setNegativeButton(R.string.ebook_download_revision_cancel) { _, _ -> currentOnDismiss() }
            .setOnCancelListener { currentOnDismiss() }
            .create()
        dialog.show()
        onDispose { dialog.dismiss() }
    }
}

@Composable
fun DeleteDownloadConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val currentOnConfirm by rememberUpdatedState(onConfirm)
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Only fixed string resources are used here, so nothing needs to restart the effect.
    DisposableEffect(Unit) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.ebook_download_delete_title)
            .setMessage(R.string.ebook_download_delete_message)
            .setPositiveButton(R.string.ebook_download_delete_confirm) { _, _ -> currentOnConfirm() }
            .setNegativeButton(R.string.ebook_download_delete_cancel) { _, _ -> currentOnDismiss() }
            .setOnCancelListener { currentOnDismiss() }
            .create()
        dialog.show()
        onDispose { dialog.dismiss() }
    }
}

@Composable
fun CancelDownloadConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val currentOnConfirm by rememberUpdatedState(onConfirm)
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    DisposableEffect(Unit) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.ebook_download_cancel_title)
            .setMessage(R.string.ebook_download_cancel_message)
            .setPositiveButton(R.string.ebook_download_cancel_ok) { _, _ -> currentOnConfirm() }
            .setNegativeButton(R.string.ebook_download_cancel_cancel) { _, _ -> currentOnDismiss() }
            .setOnCancelListener { currentOnDismiss() }
            .create()
        dialog.show()
        onDispose { dialog.dismiss() }
    }
}

@Composable
fun DownloadErrorDialog(
    message: String,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Keying on message replaces the dialog when the error text changes. With a single button plus
    // cancel, every path ends in onDismiss.
    DisposableEffect(message) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.ebook_download_error_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> currentOnDismiss() }
            .setOnCancelListener { currentOnDismiss() }
            .create()
        dialog.show()
        onDispose { dialog.dismiss() }
    }
}
