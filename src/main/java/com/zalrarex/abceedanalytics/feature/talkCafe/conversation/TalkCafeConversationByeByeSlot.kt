/*
 * Renders TalkCafeByeByeButton as a no-argument composable slot, feeding it
 * state.isEndingRequested and callbacks.onClickByeBye, which are read each time the slot is
 * invoked.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.runtime.Composable

private class TalkCafeConversationByeByeSlot(
    private val state: TalkCafeConversationContract.State,
    private val callbacks: TalkCafeConversationCallbacks,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TalkCafeByeByeButton(
            state.isEndingRequested,
            callbacks.onClickByeBye,
        )
    }
}
