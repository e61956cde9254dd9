/*
 * Submits a conversation under a task id for scoring. It returns the converted score together with
 * the reply's achievement flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

internal class SubmitAssignedTaskConversationResultBlock(
    private val impl: FreeTalkUseCaseImpl,
    private val taskId: String,
    private val conversationId: Int,
) {
    suspend operator fun invoke(): AssignedTaskConversationScoringResult {
        val res = impl.standaloneFreeTalkRepository.submitAssignedTaskConversationResult(taskId, conversationId)
        return AssignedTaskConversationScoringResult(
            scoring = res.toDomain(),
            isAchieved = res.is_achieved,
        )
    }
}
