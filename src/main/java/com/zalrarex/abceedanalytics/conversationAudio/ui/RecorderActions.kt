/*
 * Groups the recorder UI callbacks, each defaulting to a no-op, for composables to read.
 */
package com.zalrarex.abceedanalytics.conversationAudio.ui

import androidx.compose.runtime.compositionLocalOf

data class RecorderActions(
    val onRecorderTap: () -> Unit = {},
    val onRecorderCancel: () -> Unit = {},
    val onPermissionDialogDismiss: () -> Unit = {}
)

/**
 * Composables with no provider above them receive callbacks that do nothing.
 */
val LocalRecorderActions = compositionLocalOf { RecorderActions() }
