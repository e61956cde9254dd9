/*
 * Provides an empty composable slot that draws nothing.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable

/**
 * Invoking this lambda emits no UI.
 */
internal val aiCorrectionScreenEmpty: (@Composable () -> Unit) = {
}
