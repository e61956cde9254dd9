/*
 * Chooses between two bubbles for one lazy list item by reading the captured state's turn state
 * each time it composes.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shows the reply error bubble after a failed reply, otherwise the thinking bubble.
private class TalkCafeConversationStatusBubble(
    private val state: TalkCafeConversationContract.State,
    private val callbacks: TalkCafeConversationCallbacks,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Only the ReplyError type is tested, so any other TurnState, including a newly added
        // subtype, lands on the thinking bubble.
        if (state.turnState is TalkCafeConversationContract.TurnState.ReplyError) {
            TalkCafeReplyErrorBubble(callbacks.onRetryReply)
        } else {
            TalkCafeThinkingBubble()
        }
    }
}
