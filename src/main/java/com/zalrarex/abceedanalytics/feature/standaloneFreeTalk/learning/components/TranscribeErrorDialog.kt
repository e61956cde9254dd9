/*
 * Shows a fixed-text transcription error dialog through TightDialog, taking the title and message
 * from feature strings and the OK label from design strings.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

/**
 * Error dialog shown when transcription fails. Both the OK button and dismissal call [onDismiss].
 */
@Composable
fun TranscribeErrorDialog(onDismiss: () -> Unit) {
    // No visibility state is held here, so whether the dialog goes away depends on how the caller
    // reacts to onDismiss.
    TightDialog(
        title = stringResource(FeatureResources.string.freetalk_transcribe_error_title),
        message = stringResource(FeatureResources.string.freetalk_transcribe_error_message),
        confirmText = stringResource(DesignResources.string.ok),
        onConfirm = onDismiss,
        onDismiss = onDismiss,
    )
}
