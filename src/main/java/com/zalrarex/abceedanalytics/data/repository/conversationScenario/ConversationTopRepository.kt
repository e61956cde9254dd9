package com.zalrarex.abceedanalytics.data.repository.conversationScenario

import D8.x_2

/**
 * Has a single suspending read that returns x_2 with no nullable result.
 */
interface ConversationTopRepository {

    /**
     * 会話トップを取得する
     */
    suspend fun getConversationTop_IoAF18A(): x_2
}
