package com.zalrarex.abceedanalytics.data.repository

import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFreeTalkUtteranceResponse

interface ConversationFreeTalkRepository {
    /**
     * turnNumber is nullable, so an utterance can be posted without a turn number.
     */
    fun postConversationFreeTalkUtterances(
        sessionId: String,
        spokenText: String,
        turnNumber: Int?,
    ): o_2<ConversationFreeTalkUtteranceResponse>
}
