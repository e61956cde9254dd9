package com.zalrarex.abceedanalytics.presentation.conversation.moderator

/**
 * Тонкая обёртка над [updateScrollPadding] — явно прокидывает зажатый к 0 нижний padding.
 */
internal suspend fun ConversationConductorFragment.updateClampedScrollPadding(
    modHeight: Int,
    helperHeight: Int,
    bottom: Int
) =
    updateScrollPadding(modHeight, helperHeight, if (bottom < 0) 0 else bottom)
