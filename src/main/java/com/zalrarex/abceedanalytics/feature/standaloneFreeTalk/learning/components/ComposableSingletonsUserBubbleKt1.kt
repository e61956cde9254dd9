/*
 * Renders one UserBubble around a final BubbleSub.UserBubble whose feedback is
 * FeedbackState.Error, inside 16 dp padding, so the failed-feedback look can be checked on its
 * own.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState

// Preview content for a user bubble whose feedback failed.
internal object ComposableSingletonsUserBubbleKt1 {
  /**
   * FeedbackState.Error is used without arguments, so this sample carries no correction text.
   */
  val content: @Composable () -> Unit = {
    UserBubble(sourceId = "preview-user-6", item = BubbleSub.UserBubble(text =
        "Yes, I finished it yesterday night.", isFinal = true, feedback = FeedbackState.Error), modifier =
        Modifier.padding(16.dp))
  }
}
