package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable

// Preview content for ThinkingDots with its default parameters.
object `ComposableSingletons$ThinkingDotsKt` {
  /**
   * Uses only default parameters, so changing those defaults changes this preview.
   */
  internal val `lambda$1519003854`: @Composable () -> Unit = {
    ThinkingDots()
  }
}
