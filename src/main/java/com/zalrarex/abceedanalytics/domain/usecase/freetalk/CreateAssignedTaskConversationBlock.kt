/*
 * Starts an assigned-task conversation through impl's repository and returns its conversation id,
 * its opening AI line marked unfinished, and its English difficulty.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty

internal class CreateAssignedTaskConversationBlock(
    private val impl: FreeTalkUseCaseImpl,
    private val taskId: String,
) {
    suspend operator fun invoke(): CreateAssignedTaskConversationResult {
        val res = impl.standaloneFreeTalkRepository.createAssignedTaskConversation(taskId)
        // If fromApiValue returns null for the difficulty in the reply, error throws
        // IllegalStateException and no result is returned.
        return CreateAssignedTaskConversationResult(
            conversationId = res.conversation_id,
            line = res.line.toAiLineResource(isFinished = false),
            englishDifficulty = FreeTalkEnglishDifficulty.fromApiValue(res.english_difficulty)
                ?: error("unknown english_difficulty: ${res.english_difficulty}"),
        )
    }
}
