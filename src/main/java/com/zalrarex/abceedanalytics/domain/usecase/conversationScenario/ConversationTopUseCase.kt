/*
 * Suspending contract for fetching conversation top data; failures come back inside Result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversationScenario

import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopResponse

interface ConversationTopUseCase {
    suspend fun getConversationTop(): Result<ConversationTopResponse>
}
