/*
 * Implements the task-scoped reads by passing each call straight to ConversationApi, with no
 * caching, mapping or error handling, so the API's Observable and its errors reach the caller
 * unchanged. ConversationRepositoryImpl also calls the same API method for its
 * getTaskConversationTraining.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.network.ConversationApi
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse

class ConversationTaskRepositoryImpl(private val conversationApi: ConversationApi) :
  ConversationTaskRepository {
  override fun getTaskConversationScenario(taskId: String): Observable<ConversationScenarioResponse> {
    return conversationApi.getTaskConversationScenario(taskId)
  }

  override fun getTaskConversationTraining(
    taskId: String,
    trainingId: Int,
  ): Observable<ConversationTrainingResponse> {
    return conversationApi.getTaskConversationTraining(taskId, trainingId)
  }

}
