/*
 * Holds five composable lambdas as read-only values of a single object, so each lambda instance is
 * created once and reused on every access. Two delegate to other composables, and three call
 * UserBubble directly with an id, sample text and 16 dp padding.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState

internal object UserBubbleSingletons {
    val lambda_1580182301: @Composable () -> Unit = { UserBubblePreviewContent() }
    val lambda_957900571: @Composable () -> Unit = { UserBubbleAlternatePreviewContent() }
    /**
     * This is the only lambda that passes a FeedbackState (Loading). It pairs the long sentence
     * with true.
     */
    val lambda_666269968: @Composable () -> Unit = {
        UserBubble(
            "preview-user-3",
            BubbleSub.UserBubble(
                "Yes, I finished it yesterday night, but now I am checking again because maybe some small correction is needing.",
                true,
                FeedbackState.Loading,
            ),
            Modifier.padding(16.dp),
        )
    }
    /**
     * Uses a short sentence with false and no feedback state.
     */
    val lambda_696365373: @Composable () -> Unit = {
        UserBubble(
            "preview-user-1",
            BubbleSub.UserBubble("Yes, I finished the presentation already.", false),
            Modifier.padding(16.dp),
        )
    }
    /**
     * Has the same sentence as preview-user-3 but passes false and no feedback state, so the two
     * differ only in those arguments.
     */
    val lambda_597977700: @Composable () -> Unit = {
        UserBubble(
            "preview-user-4",
            BubbleSub.UserBubble(
                "Yes, I finished it yesterday night, but now I am checking again because maybe some small correction is needing.",
                false,
            ),
            Modifier.padding(16.dp),
        )
    }
}
