/*
 * Declares task-scoped conversation reads: a scenario found by task id alone and a training found
 * by task id plus training id, both returned as Observables.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse

interface ConversationTaskRepository {
  fun getTaskConversationScenario(taskId: String): Observable<ConversationScenarioResponse>
  fun getTaskConversationTraining(taskId: String, trainingId: Int): Observable<ConversationTrainingResponse>
}
