package com.zalrarex.abceedanalytics.presentation.conversation.moderator

/**
 * Выставляет отступы области прокрутки: сверху сумма высот модератора и helper'а, снизу [bottom].
 */
internal suspend fun ConversationConductorFragment.updateScrollPadding(modHeight: Int, helperHeight: Int, bottom: Int) =
    setScrollAreaPadding(modHeight + helperHeight, bottom)
