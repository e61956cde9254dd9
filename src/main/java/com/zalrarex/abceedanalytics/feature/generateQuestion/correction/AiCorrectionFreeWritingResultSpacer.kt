/*
 * Adds a fixed vertical gap as a reusable composable slot.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only height is set, so the Spacer takes 20dp vertically and no width.
 */
internal val aiCorrectionFreeWritingResultSpacer: (@Composable () -> Unit) = {
  Spacer(modifier = Modifier.height(20.dp))
}
