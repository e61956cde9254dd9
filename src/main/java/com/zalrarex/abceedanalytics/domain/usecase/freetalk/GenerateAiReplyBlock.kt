/*
 * Asks the repository for the AI's next line in a conversation, passing finishRequested through
 * unchanged, null included.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

internal class GenerateAiReplyBlock(
    private val impl: FreeTalkUseCaseImpl,
    private val conversationId: Int,
    private val finishRequested: Boolean?,
) {
    suspend operator fun invoke(): AiLineResource {
        val res = impl.standaloneFreeTalkRepository.generateReply(conversationId, finishRequested)
        // Here, unlike the create blocks, the finished flag comes from the reply.
        return res.line.toAiLineResource(res.is_finished)
    }
}
