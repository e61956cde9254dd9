/*
 * Shows FreetalkResultConversationList in the IDE preview with three hard-coded lines in AI, user,
 * AI order, so both line kinds and how they alternate can be checked at once.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultLine

/**
 * The AI lines pass an empty audioUrl and an empty list as their fourth, unnamed argument, and the
 * user line passes true positionally. Each line has its own lineId of 1, 2 or 3.
 */
@Preview(showBackground = true)
@Composable
private fun FreetalkResultConversationListPreview() {
    // Empty bubble maps and a no-op onIntent keep this preview to the bare
    // conversation lines.
    FreetalkResultConversationList(
        lines = listOf(
            FreetalkResultLine.AiLine(
                lineId = 1,
                englishText = "Hi! How was your weekend?",
                audioUrl = "",
                emptyList(),
            ),
            FreetalkResultLine.UserLine(
                lineId = 2,
                englishText = "It was great. I went hiking on Saturday.",
                true,
            ),
            FreetalkResultLine.AiLine(
                lineId = 3,
                englishText = "That sounds wonderful. Where did you go?",
                audioUrl = "",
                emptyList(),
            ),
        ),
        bubbles = emptyMap(),
        userBubbles = emptyMap(),
        onIntent = {},
    )
}
