/*
 * Renders one UserBubble with the same long final sentence as the Shown-feedback sample, but with
 * FeedbackState.None, inside 16 dp padding. This gives a no-feedback counterpart for comparison.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState

// Preview content for a user bubble without feedback.
internal object ComposableSingletonsUserBubbleKtLambda1580182301 {
  /**
   * isFinal is true here as well, so only the feedback value and the sourceId preview-user-2
   * differ from the Shown sample.
   */
  val content: @Composable () -> Unit = {
    UserBubble(sourceId = "preview-user-2", item = BubbleSub.UserBubble(text =
        "Yes, I finished it yesterday night, but now I am checking again because maybe some small correction is needing."
        , isFinal = true, feedback = FeedbackState.None), modifier = Modifier.padding(
        16.dp))
  }
}
