/*
 * Shows TranslationPanel with a fixed sample sentence, a fixed sourceId and 16 dp padding on every
 * side.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Preview content for TranslationPanel.
object `ComposableSingletons$TranslationPanelKt` {
  /**
   * Both strings are literals, so every render is identical.
   */
  internal val `lambda$1225143342`: @Composable () -> Unit = {
    TranslationPanel(text = "[ja] I would like a coffee please.", sourceId = "preview-translation-1", modifier = Modifier.padding(
        16.dp))
  }
}
