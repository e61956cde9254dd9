/*
 * Shows a dialog with no title, the recording-permission-denied message and an OK button.
 * Confirming and dismissing both call onDismiss, so the caller handles the two the same way.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.TightDialog

@Composable
internal fun RecorderPermissionDialog(onDismiss: () -> Unit) {
    TightDialog(
        title = null,
        message = stringResource(DesignResources.string.recording_permission_denied),
        confirmText = stringResource(DesignResources.string.ok),
        onConfirm = onDismiss,
        onDismiss = onDismiss,
    )
}
