/*
 * Renders ConversationShell in the middle of a conversation for the Compose preview pane, with
 * several bubble variants in one list. The six bubbles are an AI line with a shown Japanese
 * translation, a plain user line, a plain AI line, a user line with shown correction feedback, an
 * AI reply flagged as corrected, and a last user bubble that is still transcribing. Two of the
 * three tasks are done. No conversationPhase or score is passed, so both keep the state's
 * defaults.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TaskItem
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState

@Preview
@Composable
private fun ConversationShellPreviewInProgress() {
    // Only the first AI bubble is given a translation, as TranslationState.Shown with Japanese
    // text, so translated and untranslated AI bubbles appear side by side.
    val bubbles = listOf(
        BubbleUiModel(
            key = "ai-1",
            sub = BubbleSub.AiBubble(
                text = "Hi! Welcome to our cafe. What can I get for you today?",
                audioUrl = "https://example.com/audio/ai-1.mp3",
                isCorrected = false,
                translation = TranslationState.Shown("いらっしゃいませ。今日は何にしますか？")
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
            sub = BubbleSub.UserBubble(
                text = "Hot please, and could I have some sugar?",
                isCorrected = true,
                feedback = FeedbackState.Shown(
                    corrected = "Hot please, and may I have some sugar?",
                    explanation = "「could」を「may」に変えるとより丁寧な表現になります。"
                )
            )
        ),
        BubbleUiModel(
            key = "ai-3",
            sub = BubbleSub.AiBubble(
                text = "Of course! That will be 3 dollars.",
                audioUrl = "https://example.com/audio/ai-3.mp3",
                isCorrected = true
            )
        ),
        BubbleUiModel(
            key = "user-3",
            sub = BubbleSub.UserTranscribing
        )
    )
    // The third task is left incomplete, so the task list shows done and pending items together
    // while the last user turn is still being transcribed.
    val tasks = listOf(
        TaskItem(1, "Greet the barista", isCompleted = true),
        TaskItem(2, "Order a coffee", isCompleted = true),
        TaskItem(3, "Say thank you", isCompleted = false)
    )
    // onAction is a no-op, so any action the shell raises in the preview, such as a tap on a
    // bubble, is dropped.
    ConversationShell(
        uiState = FreeTalkLearningUiState(
            title = "Coffee Shop Order",
            phase = LifecyclePhase.Conversation,
            bubbles = bubbles,
            tasks = tasks
        ),
        onAction = {}
    )
}
