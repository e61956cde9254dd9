/*
 * Renders one UserBubble whose final message has FeedbackState.Shown feedback. It pairs a long,
 * non-native sentence with its correction and a keyIssue note, inside 16 dp padding.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState

// Preview content for a user bubble with shown feedback.
internal object ComposableSingletonsUserBubbleKt2 {
  /**
   * Correction and keyIssue are both filled, so both parts of the Shown feedback have content.
   * sourceId preview-user-4 differs from the other user-bubble samples.
   */
  val content: @Composable () -> Unit = {
    UserBubble(sourceId = "preview-user-4", item = BubbleSub.UserBubble(text =
        "Yes, I finished it yesterday night, but now I am checking again because maybe some small correction is needing."
        , isFinal = true, feedback = FeedbackState.Shown(correction =
        "Yes, I finished it last night, but I'm checking it again for small corrections.", keyIssue =
        "Sounds natural, but a touch wordy. Try the alternative below for a more concise tone.")), modifier =
        Modifier.padding(16.dp))
  }
}
