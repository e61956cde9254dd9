/*
 * Declares the suspend operations for one conversation: loading it, registering recorded lines,
 * generating replies, translating lines, fetching feedback, setting reactions and filing bug
 * reports. Every member is a suspend function, so callers must run inside a coroutine.
 */
package com.zalrarex.abceedanalytics.domain.usecase.talkCafe

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversation
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineFeedback
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeRegisteredLine
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeReply
import java.io.File

interface TalkCafeConversationUseCase {
    suspend fun getConversation(conversationId: Int): TalkCafeConversation
    /**
     * Reactions come as update and delete pairs, kept apart for a line and for that line's
     * feedback.
     */
    suspend fun updateLineReaction(lineId: Int, reaction: TalkCafeLineReaction)
    suspend fun deleteLineReaction(lineId: Int)
    suspend fun registerLine(conversationId: Int, audioFile: File, sampleRate: Int): TalkCafeRegisteredLine
    suspend fun generateReply(conversationId: Int, isFinished: Boolean): TalkCafeReply
    suspend fun translateLine(lineId: Int): String
    suspend fun getLineFeedback(lineId: Int, hasFeedback: Boolean): TalkCafeLineFeedback?
    suspend fun updateLineFeedbackReaction(lineId: Int, reaction: TalkCafeLineReaction)
    suspend fun deleteLineFeedbackReaction(lineId: Int)

    /**
     * The three report calls share title, content and email and differ only in their target: a
     * line, its feedback, or the whole conversation.
     */
    suspend fun reportLineBug(lineId: Int, title: String, content: String, email: String)
    suspend fun reportLineFeedbackBug(lineId: Int, title: String, content: String, email: String)
    suspend fun reportConversationBug(conversationId: Int, title: String, content: String, email: String)
}
