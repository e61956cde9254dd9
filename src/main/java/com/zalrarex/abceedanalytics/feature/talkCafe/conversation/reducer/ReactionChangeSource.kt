/*
 * Input to ReactionChangeReducer; reaction is the new value, and null clears the chosen field.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Reaction

internal data class ReactionChangeSource(
    val lineId: Int,
    val target: ReactionTarget,
    val reaction: Reaction?,
)
