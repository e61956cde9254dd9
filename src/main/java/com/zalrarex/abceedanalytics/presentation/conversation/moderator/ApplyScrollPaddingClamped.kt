/*
 * Sums both heights for setScrollAreaPadding and clamps bottom at zero, so -12 passes 0.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import kotlin.math.max

private suspend fun ConversationConductorFragment.applyScrollPaddingClamped(modHeight: Int, helperHeight: Int, bottom: Int) {
    setScrollAreaPadding(modHeight + helperHeight, max(bottom, 0))
}
