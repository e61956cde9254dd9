package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse

/**
 * Fetches the scenario and training that belong to a given task.
 */
interface ConversationTaskRepository {
  fun getTaskConversationScenario(taskId: String): o_2<ConversationScenarioResponse>
  fun getTaskConversationTraining(taskId: String, trainingId: Int): o_2<ConversationTrainingResponse>
}
