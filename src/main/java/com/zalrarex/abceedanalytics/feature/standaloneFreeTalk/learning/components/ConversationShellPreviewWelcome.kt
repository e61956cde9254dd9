/*
 * Renders ConversationShell at the opening of a conversation for the Compose preview pane. It
 * shows one AI greeting followed by an AI thinking bubble, and it passes no task list.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase

@Preview
@Composable
private fun ConversationShellPreviewWelcome() {
    // The thinking bubble comes last, after the greeting, and uses its own key, ai-1, so the two
    // keys in the list stay distinct.
    ConversationShell(
        uiState = FreeTalkLearningUiState(
            title = "Preview Scenario",
            phase = LifecyclePhase.Conversation,
            bubbles = listOf(
                BubbleUiModel(
                    key = "ai-0",
                    sub = BubbleSub.AiBubble(
                        text = "Welcome! What would you like to order?",
                        audioUrl = "",
                        isCorrected = false
                    )
                ),
                BubbleUiModel(key = "ai-1", sub = BubbleSub.AiThinking)
            )
        ),
        onAction = {}
    )
}
