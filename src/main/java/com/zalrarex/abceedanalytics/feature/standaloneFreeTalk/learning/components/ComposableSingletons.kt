package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState

// Preview content for AiBubble in its different states.
internal object `ComposableSingletons$AiBubbleKt` {
  /**
   * Each callback is wrapped in remember so every recomposition passes the same no-op instance; a
   * fresh lambda each time would count as a changed parameter to AiBubble.
   */
  internal var `lambda$1281479682`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-1",
      bubble = BubbleSub.AiBubble(
        "Welcome! How can I help you today?",
        "",
        typelineComplete = false,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  /**
   * Same text as preview-ai-7 but with typelineComplete = true, so the finished and
   * disabled-typeline cases can be compared directly.
   */
  internal var `lambda$-1643576824`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-2",
      bubble = BubbleSub.AiBubble(
        "Sure, let me explain the menu choices for you.",
        "",
        typelineComplete = true,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  /**
   * Pairs an incomplete typeline with typelineEnabled = false; every other preview leaves
   * typelineEnabled at its default, so only this one covers the flags disagreeing.
   */
  internal var `lambda$-207342082`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-7",
      bubble = BubbleSub.AiBubble(
        "Sure, let me explain the menu choices for you.",
        "",
        typelineComplete = false,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
      typelineEnabled = false,
    )
  }

  /**
   * This and the next two previews share the text "Hello, Alex." and differ only in translation
   * (Loading, Shown, Error), isolating the translation area.
   */
  internal var `lambda$-376792711`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-4",
      bubble = BubbleSub.AiBubble(
        "Hello, Alex.",
        "",
        translation = TranslationState.Loading,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  internal var `lambda$-1127580658`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-3",
      bubble = BubbleSub.AiBubble(
        "Hello, Alex.",
        "",
        translation = TranslationState.Shown(
          text = "[ja] Hello, Alex.",
        ),
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  /**
   * Combines isHighlighted with an unfinished typeline rather than a completed one.
   */
  internal var `lambda$389223054`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-6",
      bubble = BubbleSub.AiBubble(
        "Hello, Alex.",
        "",
        typelineComplete = false,
        isHighlighted = true,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  internal var `lambda$1706310277`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-5",
      bubble = BubbleSub.AiBubble(
        "Hello, Alex.",
        "",
        translation = TranslationState.Error,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }
}
