/*
 * Declares the conversation level check: one call fetches the test questions, and the other posts
 * the answers for a training id and emits the result. Each returns an Observable of its response.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult

interface ConversationOnboardingRepository {
    fun getConversationLevelCheck(): Observable<ConversationLevelTestQuestionsResponse>
    fun postConversationLevelCheck(
        trainingId: Int,
        answers: List<ConversationTrainingResult>,
    ): Observable<ConversationLevelTestResultResponse>
}
