/*
 * Passes the sum of both heights, with bottom unchanged, to setScrollAreaPadding.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

private suspend fun ConversationConductorFragment.applyScrollPadding(modHeight: Int, helperHeight: Int, bottom: Int) {
    setScrollAreaPadding(modHeight + helperHeight, bottom)
}
