package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultLine

/**
 * AI and user lines alternate, and the AI lines leave scriptJp empty.
 */
@Preview(showBackground = true)
@Composable
private fun FreetalkResultConversationListPreview() {
    // Empty translation and vocabulary maps and a no-op onToggleLine keep this preview to the bare
    // conversation lines.
    FreetalkResultConversationList(
        lines = listOf(
            FreetalkResultLine.AiLine(
                backendMessageId = 1,
                scriptText = "Hi! How was your weekend?",
                scriptJp = "",
                emptyList(),
            ),
            FreetalkResultLine.UserLine(
                localSequence = 2,
                transcriptText = "It was great. I went hiking on Saturday.",
                true,
            ),
            FreetalkResultLine.AiLine(
                backendMessageId = 3,
                scriptText = "That sounds wonderful. Where did you go?",
                scriptJp = "",
                emptyList(),
            ),
        ),
        translations = emptyMap(),
        vocabulary = emptyMap(),
        onToggleLine = {},
    )
}
