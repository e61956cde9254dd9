/*
 * Wraps the talk cafe repository in domain-level suspend operations for a conversation. These
 * cover registering recorded audio lines, generating replies, translating lines, setting or
 * clearing reactions, reporting bugs, and loading a conversation. Every repository call runs
 * inside withContext(Dispatchers.IO), so callers can suspend from any dispatcher. Responses are
 * mapped to a domain model or a single field before returning. The class keeps no state besides
 * the repository and imposes no call order of its own.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversation
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineFeedback
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeRegisteredLine
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeReply
import com.zalrarex.abceedanalytics.domain.model.talkCafe.toDomain
import com.zalrarex.abceedanalytics.domain.model.talkCafe.toRegisteredLine
import com.zalrarex.abceedanalytics.domain.model.talkCafe.toReply
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalkCafeConversationUseCaseImpl(
    private val repository: TalkCafeRepository,
) : TalkCafeConversationUseCase {

    override suspend fun registerLine(conversationId: Int, audioFile: File, sampleRate: Int): TalkCafeRegisteredLine =
        withContext(Dispatchers.IO) {
            // The audio file and sample rate reach the repository unchanged, and the response is
            // converted by toRegisteredLine.
            repository.registerLine(conversationId, audioFile, sampleRate).toRegisteredLine()
        }

    override suspend fun generateReply(conversationId: Int, isFinished: Boolean): TalkCafeReply =
        withContext(Dispatchers.IO) {
            repository.generateReply(conversationId, isFinished).toReply()
        }

    override suspend fun translateLine(lineId: Int): String = withContext(Dispatchers.IO) {
        // Only the japanese_text field of the translation response is returned.
        repository.translateLine(lineId).japanese_text
    }

    override suspend fun updateLineReaction(lineId: Int, reaction: TalkCafeLineReaction) = withContext(Dispatchers.IO) {
        // The reaction is sent as its value property rather than the object itself, and feedback
        // reactions below do the same.
        repository.updateLineReaction(lineId, reaction.value)
    }

    override suspend fun deleteLineReaction(lineId: Int) = withContext(Dispatchers.IO) {
        repository.deleteLineReaction(lineId)
    }

    override suspend fun getLineFeedback(lineId: Int, hasFeedback: Boolean): TalkCafeLineFeedback? {
        // When the caller says there is no feedback, null comes back at once, with no repository
        // request and no dispatcher switch.
        if (!hasFeedback) return null
        return withContext(Dispatchers.IO) {
            // A response whose feedback is null also yields null, so callers cannot tell it apart
            // from the hasFeedback false case.
            repository.generateLineFeedback(lineId).feedback?.toDomain()
        }
    }

    override suspend fun updateLineFeedbackReaction(lineId: Int, reaction: TalkCafeLineReaction) = withContext(Dispatchers.IO) {
        repository.updateLineFeedbackReaction(lineId, reaction.value)
    }

    override suspend fun deleteLineFeedbackReaction(lineId: Int) = withContext(Dispatchers.IO) {
        repository.deleteLineFeedbackReaction(lineId)
    }

    /**
     * The three report methods pass title, content and email through unchanged and differ only in
     * their target: a line, its feedback or a whole conversation.
     */
    override suspend fun reportLineBug(lineId: Int, title: String, content: String, email: String) = withContext(Dispatchers.IO) {
        repository.reportLineBug(lineId, title, content, email)
    }

    override suspend fun reportLineFeedbackBug(lineId: Int, title: String, content: String, email: String) = withContext(Dispatchers.IO) {
        repository.reportLineFeedbackBug(lineId, title, content, email)
    }

    override suspend fun reportConversationBug(conversationId: Int, title: String, content: String, email: String) = withContext(Dispatchers.IO) {
        repository.reportConversationBug(conversationId, title, content, email)
    }

    override suspend fun getConversation(conversationId: Int): TalkCafeConversation = withContext(Dispatchers.IO) {
        // Only the conversation nested in the detail response is mapped to the domain model.
        repository.fetchConversationDetail(conversationId).conversation.toDomain()
    }
}
