/*
 * Packages the ids that open the conversation screen and rebuilds them from an Intent or
 * SavedStateHandle; both readers share parse, which rejects a missing or non-positive conversation
 * id and treats 0 as an absent initial line id.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.navigation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationActivity

data class TalkCafeConversationArgs(
    val conversationId: Int,
    val characterId: Int,
    val initialLineId: Int?,
    val initialLineText: String?,
) {
    /**
     * A null initialLineId is written as 0 because an int extra cannot hold null; parse turns 0
     * back into null, so null becomes 0 and then null again, while 5 stays 5.
     */
    fun toIntent(context: Context): Intent =
        Intent(context, TalkCafeConversationActivity::class.java)
            .putExtra(TalkCafeArgKeys.CONVERSATION_ID, conversationId)
            .putExtra(TalkCafeArgKeys.CHARACTER_ID, characterId)
            .putExtra(TalkCafeArgKeys.INITIAL_LINE_ID, initialLineId ?: 0)
            .putExtra(TalkCafeArgKeys.INITIAL_LINE_TEXT, initialLineText)

    companion object {
        // Missing int extras read as 0, and a missing text reads as null.
        fun from(intent: Intent): TalkCafeConversationArgs? =
            parse(
                conversationId = intent.getIntExtra(TalkCafeArgKeys.CONVERSATION_ID, 0),
                characterId = intent.getIntExtra(TalkCafeArgKeys.CHARACTER_ID, 0),
                initialLineId = intent.getIntExtra(TalkCafeArgKeys.INITIAL_LINE_ID, 0),
                initialLineText = intent.getStringExtra(TalkCafeArgKeys.INITIAL_LINE_TEXT),
            )

        fun from(savedStateHandle: SavedStateHandle): TalkCafeConversationArgs? =
            parse(
                conversationId = savedStateHandle.savedStateInt(TalkCafeArgKeys.CONVERSATION_ID),
                characterId = savedStateHandle.savedStateInt(TalkCafeArgKeys.CHARACTER_ID),
                initialLineId = savedStateHandle.savedStateInt(TalkCafeArgKeys.INITIAL_LINE_ID),
                initialLineText = savedStateHandle.string(TalkCafeArgKeys.INITIAL_LINE_TEXT),
            )

        private fun parse(
            conversationId: Int,
            characterId: Int,
            initialLineId: Int,
            initialLineText: String?,
        ): TalkCafeConversationArgs? {
            // Only the conversation id is checked; characterId passes through even when it is 0 or
            // negative.
            if (conversationId <= 0) return null
            return TalkCafeConversationArgs(
                conversationId = conversationId,
                characterId = characterId,
                initialLineId = initialLineId.takeIf { it > 0 },
                initialLineText = initialLineText,
            )
        }
    }
}
