/*
 * Submits the result of one conversation through the repository and returns it as a domain model,
 * running the repository work on the IO dispatcher while the caller suspends.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversationResult
import com.zalrarex.abceedanalytics.domain.model.talkCafe.toDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalkCafeConversationResultUseCaseImpl(
    private val repository: TalkCafeRepository,
) : TalkCafeConversationResultUseCase {
    override suspend fun submitResult(conversationId: Int): TalkCafeConversationResult = withContext(Dispatchers.IO) {
        repository.submitConversationResult(
            conversationId = conversationId,
        ).result.toDomain()
    }
}
