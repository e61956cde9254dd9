/*
 * Declares two suspending history reads: one for conversations, which takes a nullable situation
 * id, and one for the conversations of one assigned task, found by its string id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationsResponse

interface StandaloneFreeTalkLearningHistoryUseCase {
    suspend fun getConversations(situationId: Int?): StandaloneFreeTalkConversationsResponse
    suspend fun getAssignedTaskConversations(taskId: String): StandaloneFreeTalkAssignedTaskConversationsResponse
}
