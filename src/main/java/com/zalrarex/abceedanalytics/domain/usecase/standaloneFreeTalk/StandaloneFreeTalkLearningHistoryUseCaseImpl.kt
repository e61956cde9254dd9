/*
 * Forwards each history request unchanged to the repository and runs the call on the IO
 * dispatcher; it adds no mapping, caching or error handling, so repository exceptions reach the
 * caller.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StandaloneFreeTalkLearningHistoryUseCaseImpl(
    private val repository: StandaloneFreeTalkRepository
) : StandaloneFreeTalkLearningHistoryUseCase {

    override suspend fun getConversations(situationId: Int?): StandaloneFreeTalkConversationsResponse =
        withContext(Dispatchers.IO) {
            // The situation id is passed on as given, null included.
            repository.fetchConversations(situationId)
        }

    override suspend fun getAssignedTaskConversations(
        taskId: String
    ): StandaloneFreeTalkAssignedTaskConversationsResponse = withContext(Dispatchers.IO) {
        repository.fetchAssignedTaskConversations(taskId)
    }
}
