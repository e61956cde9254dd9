package com.zalrarex.abceedanalytics.domain.usecase.conversationScenario

interface ConversationTopUseCase {
    /**
     * Suspends; the outcome is returned wrapped in a Result.
     */
    suspend fun getConversationTop(): Result<ConversationTopModel>
}
