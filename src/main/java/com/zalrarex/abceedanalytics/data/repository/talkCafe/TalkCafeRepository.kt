/*
 * Declares the contract for the talk cafe feature. It covers fetching content lists keyed by a
 * news unique key, book id, test id or drama key, creating a conversation, registering recorded
 * lines as audio, and generating replies, translations and feedback. It also covers reacting to
 * and reporting lines and submitting the conversation result. Every method suspends, so it must be
 * called from a coroutine. No method wraps its outcome in Result, so callers handle failures
 * themselves.
 */
package com.zalrarex.abceedanalytics.data.repository.talkCafe

import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeDramaEpisodesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineFeedbackResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineRegisterResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeMoviesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeReplyResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeTranslationResponse

import java.io.File

interface TalkCafeRepository {
    suspend fun fetchConversationDetail(conversationId: Int): TalkCafeConversationResponse

    suspend fun generateReply(
        conversationId: Int,
        isFinished: Boolean,
    ): TalkCafeReplyResponse

    suspend fun translateLine(lineId: Int): TalkCafeTranslationResponse

    /**
     * A reaction is set with a free-form String and cleared through this separate delete call, so
     * the contract never passes a null reaction.
     */
    suspend fun deleteLineReaction(lineId: Int)

    suspend fun updateLineReaction(
        lineId: Int,
        reaction: String,
    )

    suspend fun generateLineFeedback(lineId: Int): TalkCafeLineFeedbackResponse

    suspend fun deleteLineFeedbackReaction(lineId: Int)

    suspend fun updateLineFeedbackReaction(
        lineId: Int,
        reaction: String,
    )

    /**
     * The three report methods share the same title, content and email fields. They differ only in
     * the id they target: a conversation id, or a line id for both line feedback and the line
     * itself.
     */
    suspend fun reportConversationBug(
        conversationId: Int,
        title: String,
        content: String,
        email: String,
    )

    suspend fun reportLineFeedbackBug(
        lineId: Int,
        title: String,
        content: String,
        email: String,
    )

    suspend fun reportLineBug(
        lineId: Int,
        title: String,
        content: String,
        email: String,
    )

    /**
     * The sample rate travels separately from the File, so callers must pass the rate the audio
     * was actually recorded at.
     */
    suspend fun registerLine(
        conversationId: Int,
        audioFile: File,
        sampleRate: Int,
    ): TalkCafeLineRegisterResponse

    suspend fun submitConversationResult(conversationId: Int): TalkCafeConversationResultResponse

    /**
     * News and movie content both come back as TalkCafeMoviesResponse, while drama episodes use
     * their own response type.
     */
    suspend fun fetchNewsTalkCafe(uniqueKey: String): TalkCafeMoviesResponse

    suspend fun fetchNewsConversations(uniqueKey: String): TalkCafeConversationsResponse

    /**
     * Content is identified here by a type string plus an id string, while the fetch methods take
     * uniqueKey, idBook, idTest or dramaKey; nothing in this contract converts between them.
     */
    suspend fun createConversation(
        talkContentType: String,
        talkContentId: String,
        characterId: Int,
        englishDifficulty: String,
    ): TalkCafeCreateConversationResponse

    suspend fun fetchMovieTalkCafe(idBook: String): TalkCafeMoviesResponse

    suspend fun fetchMovieConversations(idBook: String): TalkCafeConversationsResponse

    suspend fun fetchDramaEpisodeTalkCafe(idTest: String): TalkCafeDramaEpisodesResponse

    suspend fun fetchDramaConversations(dramaKey: String): TalkCafeConversationsResponse
}
