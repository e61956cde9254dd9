/*
 * Fetches talk cafe conversation history for drama, movie or news content from the repository and
 * maps each raw response to the domain model with toConversationHistory. Both the fetch and the
 * mapping run on Dispatchers.IO, so the caller's dispatcher does not do the work. Exceptions from
 * the repository are not caught and reach the caller through withContext.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversationHistory
import com.zalrarex.abceedanalytics.domain.model.talkCafe.toConversationHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalkCafeConversationHistoryUseCaseImpl(
    private val repository: TalkCafeRepository
) : TalkCafeConversationHistoryUseCase {

    override suspend fun getDramaConversations(dramaKey: String): TalkCafeConversationHistory =
        withContext(Dispatchers.IO) {
            repository.fetchDramaConversations(dramaKey).toConversationHistory()
        }

    override suspend fun getMovieConversations(idBook: String): TalkCafeConversationHistory =
        withContext(Dispatchers.IO) {
            repository.fetchMovieConversations(idBook).toConversationHistory()
        }

    override suspend fun getNewsConversations(uniqueKey: String): TalkCafeConversationHistory =
        withContext(Dispatchers.IO) {
            repository.fetchNewsConversations(uniqueKey).toConversationHistory()
        }
}
