package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.Reaction

/**
 * Input to ReactionRollbackReducer: previous is restored only if the field still equals submitted.
 */
internal data class ReactionRollbackSource(
    val lineId: Int,
    val target: ReactionTarget,
    val submitted: Reaction?,
    val previous: Reaction?,
)
