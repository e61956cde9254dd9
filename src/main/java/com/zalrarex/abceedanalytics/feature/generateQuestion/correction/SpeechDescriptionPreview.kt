/*
 * Wraps SpeechDescription, called with no arguments, in a stored composable lambda.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable

internal val speechDescriptionPreview: (@Composable () -> Unit) = {
  SpeechDescription()
}
