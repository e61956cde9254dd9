/*
 * Asks for confirmation before closing by showing TightDialog with four localized strings, passing
 * both callbacks through unchanged.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
fun CloseConfirmDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // No visibility state is kept here, so the caller decides when to show the dialog and must
    // stop composing it after onConfirm or onDismiss.
    TightDialog(
        title = stringResource(FeatureResources.string.freetalk_close_dialog_title),
        message = stringResource(FeatureResources.string.freetalk_close_dialog_message),
        confirmText = stringResource(FeatureResources.string.freetalk_close_dialog_confirm),
        dismissText = stringResource(FeatureResources.string.freetalk_close_dialog_dismiss),
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}
