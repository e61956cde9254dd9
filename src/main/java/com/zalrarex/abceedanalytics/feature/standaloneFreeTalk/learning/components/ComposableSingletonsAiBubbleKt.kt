/*
 * Holds composable lambdas that each render AiBubble once with a fixed BubbleSub.AiBubble, so that
 * one bubble state can be viewed on its own: streaming, finished, static, highlighted, and the
 * Loading, Error and Shown translation states. The lambdas share no state and need no call order.
 * Each one builds its own bubble and passes no-op onToggleTranslation and onTapText callbacks, a
 * distinct preview-ai-N contentKey, and a full-width modifier with 16 dp padding. Only the
 * static-text preview passes animateText = false; the others leave it at AiBubble's default.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState

/**
 * Streaming case: isStreaming = true and no translationState, so translation falls back to the
 * default from BubbleSub.AiBubble. The static-text preview reuses the same text with isStreaming =
 * false, so the two can be compared side by side.
 */
internal val aiBubbleStreamingPreview: @Composable () -> Unit = {
    val demoBubble = BubbleSub.AiBubble(
        text = "Sure, let me explain the menu choices for you.",
        audioUrl = "",
        isStreaming = true,
    )

    AiBubble(
        contentKey = "preview-ai-2",
        bubble = demoBubble,
        onToggleTranslation = {},
        onTapText = {},
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}

/**
 * Translation failed state under an AI bubble.
 */
internal val aiBubbleTranslationErrorPreview: @Composable () -> Unit = {
    val demoBubble = BubbleSub.AiBubble(
        text = "Hello, Sora.",
        audioUrl = "",
        translationState = TranslationState.Error,
    )

    AiBubble(
        contentKey = "preview-ai-5",
        bubble = demoBubble,
        onToggleTranslation = {},
        onTapText = {},
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}

/**
 * Translation still loading.
 */
internal val aiBubbleTranslationLoadingPreview: @Composable () -> Unit = {
    val demoBubble = BubbleSub.AiBubble(
        text = "Hello, Sora.",
        audioUrl = "",
        translationState = TranslationState.Loading,
    )

    AiBubble(
        contentKey = "preview-ai-4",
        bubble = demoBubble,
        onToggleTranslation = {},
        onTapText = {},
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}

/**
 * Finished welcome message with isStreaming = false and no translation or highlight set. Unlike
 * the static-text preview, it leaves animateText at its default, so the two differ only in text
 * and animation.
 */
internal val aiBubbleWelcomePreview: @Composable () -> Unit = {
    val demoBubble = BubbleSub.AiBubble(
        text = "Welcome! How can I help you today?",
        audioUrl = "",
        isStreaming = false,
    )

    AiBubble(
        contentKey = "preview-ai-1",
        bubble = demoBubble,
        onToggleTranslation = {},
        onTapText = {},
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}

/**
 * Finished message shown without the text animation.
 */
internal val aiBubbleStaticTextPreview: @Composable () -> Unit = {
    val demoBubble = BubbleSub.AiBubble(
        text = "Sure, let me explain the menu choices for you.",
        audioUrl = "",
        isStreaming = false,
    )

    AiBubble(
        contentKey = "preview-ai-7",
        bubble = demoBubble,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onToggleTranslation = {},
        onTapText = {},
        animateText = false,
    )
}

/**
 * Translation already fetched and shown.
 */
internal val aiBubbleTranslationShownPreview: @Composable () -> Unit = {
    val demoBubble = BubbleSub.AiBubble(
        text = "Hello, Sora.",
        audioUrl = "",
        translationState = TranslationState.Shown(text = "[ja] Hello, Sora."),
    )

    AiBubble(
        contentKey = "preview-ai-3",
        bubble = demoBubble,
        onToggleTranslation = {},
        onTapText = {},
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}

/**
 * Uses the same finished text as the translation previews but sets isHighlighted = true and gives
 * no translationState. This shows the highlight apart from any translation state.
 */
internal val aiBubbleHighlightedPreview: @Composable () -> Unit = {
    val demoBubble = BubbleSub.AiBubble(
        text = "Hello, Sora.",
        audioUrl = "",
        isStreaming = false,
        isHighlighted = true,
    )

    AiBubble(
        contentKey = "preview-ai-6",
        bubble = demoBubble,
        onToggleTranslation = {},
        onTapText = {},
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}
