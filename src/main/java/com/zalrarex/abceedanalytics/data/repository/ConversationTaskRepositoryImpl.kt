package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.data.network.ConversationApi
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse

/**
 * Each call delegates straight to conversationApi. getTaskConversationTraining makes the same call
 * as the method of that name in ConversationRepositoryImpl.
 */
class ConversationTaskRepositoryImpl(private val conversationApi: ConversationApi) :
  ConversationTaskRepository {
  override fun getTaskConversationScenario(taskId: String): o_2<ConversationScenarioResponse> {
    return conversationApi.getTaskConversationScenario(taskId)
  }

  override fun getTaskConversationTraining(
    taskId: String,
    trainingId: Int,
  ): o_2<ConversationTrainingResponse> {
    return conversationApi.getTaskConversationTraining(taskId, trainingId)
  }

}
