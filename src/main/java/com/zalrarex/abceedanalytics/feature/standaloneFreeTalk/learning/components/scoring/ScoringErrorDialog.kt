/*
 * Shows the scoring-failure message as a TightDialog, resolving all three labels from string
 * resources so they follow the device locale.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.design.R as DesignR
import androidx.compose.ui.res.stringResource

/**
 * Error dialog shown when scoring fails. Both OK and dismissal call [onDismiss].
 */
@Composable
fun ScoringErrorDialog(onDismiss: () -> Unit) {
    // Title and message come from this feature's R; only the OK label comes from the design
    // module's DesignR.
    TightDialog(
        title = stringResource(R.string.freetalk_scoring_error_title),
        message = stringResource(R.string.freetalk_scoring_error_message),
        confirmText = stringResource(DesignR.string.ok),
        onConfirm = onDismiss,
        onDismiss = onDismiss,
    )
}
