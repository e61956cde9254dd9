package com.zalrarex.abceedanalytics.domain.usecase.freetalk

internal class SubmitConversationResultBlock(
    private val impl: FreeTalkUseCaseImpl,
    private val conversationId: Int,
) {
    /**
     * The server's scoring response is mapped straight to the domain result.
     */
    suspend operator fun invoke(): ConversationScoringResult =
        impl.standaloneFreeTalkRepository.submitConversationResult(conversationId).toDomain()
}
