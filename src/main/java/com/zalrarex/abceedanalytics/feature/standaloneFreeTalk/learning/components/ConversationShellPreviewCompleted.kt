/*
 * Renders ConversationShell as it looks after a finished, scored conversation, for the Compose
 * preview pane. It builds a five-bubble exchange that alternates AI and user turns and marks every
 * task done. It then passes a FreeTalkLearningUiState with ConversationPhase.CompletedScored and a
 * score of 86. onAction is a no-op, so taps in the preview do nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ConversationPhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TaskItem

@Preview
@Composable
private fun ConversationShellPreviewCompleted() {
    // Each bubble has its own key (ai-1, user-1, and so on), the AI turns open and close the
    // exchange, and none of the five sets isCorrected or passes a translation or feedback.
    val bubbles = listOf(
        BubbleUiModel(
            key = "ai-1",
            sub = BubbleSub.AiBubble(
                text = "Hi! Welcome to our cafe. What can I get for you today?",
                audioUrl = "https://example.com/audio/ai-1.mp3",
                isCorrected = false
            )
        ),
        BubbleUiModel(
            key = "user-1",
            sub = BubbleSub.UserBubble(
                text = "Hi, I would like a small coffee please.",
                isCorrected = false
            )
        ),
        BubbleUiModel(
            key = "ai-2",
            sub = BubbleSub.AiBubble(
                text = "Sure, would you like it hot or iced?",
                audioUrl = "https://example.com/audio/ai-2.mp3",
                isCorrected = false
            )
        ),
        BubbleUiModel(
            key = "user-2",
            sub = BubbleSub.UserBubble(text = "Hot please. Thank you so much!", isCorrected = false)
        ),
        BubbleUiModel(
            key = "ai-3",
            sub = BubbleSub.AiBubble(
                text = "You're welcome! Have a great day.",
                audioUrl = "https://example.com/audio/ai-3.mp3",
                isCorrected = false
            )
        )
    )
    // All three tasks are completed, which matches the CompletedScored phase set below.
    val tasks = listOf(
        TaskItem(1, "Greet the barista", isCompleted = true),
        TaskItem(2, "Order a coffee", isCompleted = true),
        TaskItem(3, "Say thank you", isCompleted = true)
    )
    // Fields not named here keep the defaults that FreeTalkLearningUiState declares, so only
    // phase, conversation phase, score, bubbles and tasks differ from a default state.
    ConversationShell(
        uiState = FreeTalkLearningUiState(
            title = "Coffee Shop Order",
            phase = LifecyclePhase.Conversation,
            conversationPhase = ConversationPhase.CompletedScored,
            score = 86,
            bubbles = bubbles,
            tasks = tasks
        ),
        onAction = {}
    )
}
