package com.zalrarex.abceedanalytics.presentation.conversation.moderator

/**
 * Вызывает переданный suspend-callback инициализации фрагмента.
 */
internal suspend fun ConversationConductorFragment.runInitializeCallback(callback: suspend () -> Unit) =
    callback()
