/*
 * Starts a conversation for a situation at the chosen English difficulty through impl's
 * repository, and returns the new conversation id with its first AI line.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty

internal class CreateConversationBlock(
    private val impl: FreeTalkUseCaseImpl,
    private val situationId: Int,
    private val englishDifficulty: FreeTalkEnglishDifficulty,
) {
    suspend operator fun invoke(): CreateConversationResult {
        val res =
            impl.standaloneFreeTalkRepository.createConversation(
                situationId = situationId,
                englishDifficulty = englishDifficulty,
            )
        // The first line is mapped with isFinished set to false here, whatever the reply says, so
        // a new conversation never reports itself finished.
        return CreateConversationResult(
            conversationId = res.conversation_id,
            line = res.line.toAiLineResource(isFinished = false),
        )
    }
}
