/*
 * Provides a composable slot that emits no UI at all.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable

/**
 * Invoking it renders nothing.
 */
internal val aiCorrectionFreeWritingResultEmpty: (@Composable () -> Unit) = {
}
