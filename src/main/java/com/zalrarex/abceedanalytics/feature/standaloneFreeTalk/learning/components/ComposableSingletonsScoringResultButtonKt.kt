/*
 * Renders ScoringResultButton once with score 42 and an empty onClick, so tapping it does nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable

// Preview content for ScoringResultButton.
object `ComposableSingletons$ScoringResultButtonKt` {
  internal val `lambda$1403057136`: @Composable () -> Unit = {
    ScoringResultButton(score = 42, onClick = {
        })
  }
}
