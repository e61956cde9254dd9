/*
 * Implements the use case by handing the call to the repository on the IO dispatcher, off the
 * caller's dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversationScenario

import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopResponse
import com.zalrarex.abceedanalytics.data.repository.conversationScenario.ConversationTopRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationTopUseCaseImpl(private val repository: ConversationTopRepository) : ConversationTopUseCase {
    override suspend fun getConversationTop(): Result<ConversationTopResponse> {
        // The repository's Result is returned unchanged, and withContext resumes the caller on its
        // original dispatcher.
        return withContext(Dispatchers.IO) {
            repository.getConversationTop()
        }
    }
}
