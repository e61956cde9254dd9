/*
 * Wraps KaraokeDescription, called with no arguments, in a stored composable lambda.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable

internal val karaokeDescriptionPreview: (@Composable () -> Unit) = {
  KaraokeDescription()
}
