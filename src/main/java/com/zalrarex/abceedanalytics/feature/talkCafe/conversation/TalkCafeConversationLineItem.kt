/*
 * Turns a lazy list index into a TalkCafeConversationLine, pairing the item at that index with the
 * shared callbacks.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Renders one conversation line; line actions are disabled while recording.
private class TalkCafeConversationLineItem(
    private val items: List<Any?>,
    private val state: TalkCafeConversationContract.State,
    private val callbacks: TalkCafeConversationCallbacks,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException unless the caller passes only indexes whose item is a
        // LineUiModel, so keep this aligned with how items are built.
        val line = items[index] as TalkCafeConversationContract.LineUiModel
        TalkCafeConversationLine(
            line,
            state.micState !is TalkCafeConversationContract.MicState.Recording,
            callbacks,
        )
    }
}
