/*
 * Bundles the recorder's UI callbacks into one value that a composition local hands down, so
 * nested composables can read them without taking parameters.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.recorder

import androidx.compose.runtime.compositionLocalOf

data class RecorderActions(
    val onRecorderTap: () -> Unit = {},
    val onRecorderCancel: () -> Unit = {},
    val onPermissionDialogDismiss: () -> Unit = {},
)

/**
 * Recorder callbacks. Default is a no-op.
 */
val LocalRecorderActions =
    compositionLocalOf<RecorderActions> { RecorderActions() }
