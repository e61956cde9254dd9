package com.zalrarex.abceedanalytics.data.repository.conversationScenario

import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopResponse

/**
 * Has a single suspending read that returns a Result with no nullable value.
 */
interface ConversationTopRepository {

    /**
     * 会話トップを取得する
     */
    suspend fun getConversationTop(): Result<ConversationTopResponse>
}
