package com.zalrarex.abceedanalytics.data.repository

import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult

interface ConversationOnboardingRepository {
    fun getConversationLevelCheck(): o_2<ConversationLevelTestQuestionsResponse>
    /**
     * answers uses the same ConversationTrainingResult type as the training result posts in
     * ConversationRepository.
     */
    fun postConversationLevelCheck(
        trainingId: Int,
        answers: List<ConversationTrainingResult>,
    ): o_2<ConversationLevelTestResultResponse>
}
