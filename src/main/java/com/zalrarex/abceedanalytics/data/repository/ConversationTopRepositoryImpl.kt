/*
 * Fetches the conversation top data with a suspending API call and turns any failure into
 * Result.failure instead of throwing. CancellationException is caught first and rethrown, so
 * coroutine cancellation still propagates rather than being reported as a failure.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.api.ConversationTopApi
import com.zalrarex.abceedanalytics.data.repository.conversationScenario.ConversationTopRepository
import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopResponse

import java.util.concurrent.CancellationException

class ConversationTopRepositoryImpl(
  private val api: ConversationTopApi
) : ConversationTopRepository {

  override suspend fun getConversationTop(): Result<ConversationTopResponse> {
    return try {
      Result.success(api.getConversationTop())
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
}
