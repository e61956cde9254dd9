/*
 * Wraps every TalkCafeApi call so that callers of TalkCafeRepository see failures only as
 * DomainException or coroutine cancellation. Most methods call the API directly inside one
 * try/catch. That catch rethrows CancellationException and any existing DomainException unchanged,
 * and converts anything else through getDomainExceptionDataFromApiException with no HTTP mapper.
 * Four conversation-flow calls (create, reply, register line and submit result) go through
 * executeConversationRequest instead, which adds a 60-second limit. For create and reply it also
 * passes a status-code mapper that turns one HTTP code into a Talk Cafe business error. The class
 * holds no state besides the injected API.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.api.TalkCafeApi
import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.data.exception.getDomainExceptionDataFromApiException
import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeBugReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeCreateConversationRequest
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeDramaEpisodesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineFeedbackResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineReactionRequest
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineRegisterResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeMoviesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeReplyRequest
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeReplyResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeTranslationResponse
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import com.zalrarex.abceedanalytics.exception.TalkCafeBusinessExceptionData
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Has no mutable fields; each method is one suspend call into talkCafeApi, so this class enforces
 * no call order between methods.
 */
class TalkCafeRepositoryImpl(
    private val talkCafeApi: TalkCafeApi,
) : TalkCafeRepository {

    companion object {
        /**
         * Form-data field name under which registerLine sends the recorded audio.
         */
        private const val AUDIO_PART_NAME = "audio_file"
        /**
         * Content type declared for the audio part; the file's bytes are sent unchanged, with no
         * conversion here.
         */
        private const val AUDIO_MEDIA_TYPE = "audio/wav"
        /**
         * Used for registerLine's plain-value parts, where conversationId and sampleRate travel as
         * their decimal strings.
         */
        private const val MEDIA_TYPE_TEXT_PLAIN = "text/plain; charset=utf-8"
        /**
         * Covers the whole suspended API call inside executeConversationRequest, not each network
         * phase; 60_000 ms is 60 seconds.
         */
        private const val CONVERSATION_REQUEST_TIMEOUT_MS = 60_000L
        /**
         * Matched only by generateReply's mapper.
         */
        private const val HTTP_STATUS_BAD_REQUEST = 400
        /**
         * Matched only by createConversation's mapper.
         */
        private const val HTTP_STATUS_FORBIDDEN = 403
    }

    /**
     * Starts a conversation under the time limit; a 403 response is reported as
     * ConversationQuotaExceeded rather than as a generic API error.
     */
    override suspend fun createConversation(
        talkContentType: String,
        talkContentId: String,
        characterId: Int,
        englishDifficulty: String,
    ): TalkCafeCreateConversationResponse = executeConversationRequest(
        httpExceptionMapper = { httpException ->
            when (httpException.code()) {
                // Only 403 is remapped; any other status yields null, so the mapper supplies no
                // business data for it.
                HTTP_STATUS_FORBIDDEN -> TalkCafeBusinessExceptionData.ConversationQuotaExceeded
                else -> null
            }
        },
    ) {
        // Parameters are copied one-to-one into snake_case request fields; the content type and
        // difficulty strings are not validated here.
        talkCafeApi.postConversations(
            TalkCafeCreateConversationRequest(
                talk_content_type = talkContentType,
                talk_content_id = talkContentId,
                character_id = characterId,
                english_difficulty = englishDifficulty,
            ),
        )
    }

    /**
     * Returns nothing, so success means only that no exception was thrown.
     */
    override suspend fun deleteLineFeedbackReaction(lineId: Int) {
        try {
            talkCafeApi.deleteLinesFeedbacksReaction(lineId = lineId)
        } catch (t: Throwable) {
            // Checked first so that coroutine cancellation propagates as cancellation instead of
            // being reported as an API failure.
            if (t is CancellationException) throw t
            // Exceptions already in domain form are passed through rather than wrapped a second
            // time.
            if (t is DomainException) throw t
            // Anything else, such as an HTTP or I/O error, is converted without an HTTP mapper,
            // and the original is kept as the cause.
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Same error contract as deleteLineFeedbackReaction, but it targets the line itself rather
     * than its feedback.
     */
    override suspend fun deleteLineReaction(lineId: Int) {
        try {
            talkCafeApi.deleteLinesReaction(lineId = lineId)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Unlike the conversation-flow calls, this has no time limit here, so it lasts as long as the
     * API client allows.
     */
    override suspend fun fetchConversationDetail(conversationId: Int): TalkCafeConversationResponse {
        try {
            return talkCafeApi.getConversations(conversationId = conversationId)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Shares its response type with the movie and news conversation lookups.
     */
    override suspend fun fetchDramaConversations(
        dramaKey: String,
    ): TalkCafeConversationsResponse {
        try {
            return talkCafeApi.getDramaConversations(dramaKey = dramaKey)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * idTest is passed straight through; the result type differs from the movie and news content
     * lookups.
     */
    override suspend fun fetchDramaEpisodeTalkCafe(
        idTest: String,
    ): TalkCafeDramaEpisodesResponse {
        try {
            return talkCafeApi.getDramaEpisodes(idTest = idTest)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Movie and news each have two lookups: one for conversations and one for the content itself.
     */
    override suspend fun fetchMovieConversations(
        idBook: String,
    ): TalkCafeConversationsResponse {
        try {
            return talkCafeApi.getMoviesConversations(idBook = idBook)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    override suspend fun fetchMovieTalkCafe(
        idBook: String,
    ): TalkCafeMoviesResponse {
        try {
            return talkCafeApi.getMovies(idBook = idBook)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    override suspend fun fetchNewsConversations(
        uniqueKey: String,
    ): TalkCafeConversationsResponse {
        try {
            return talkCafeApi.getNewsConversations(uniqueKey = uniqueKey)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * News content is decoded into the same TalkCafeMoviesResponse type as movie content.
     */
    override suspend fun fetchNewsTalkCafe(
        uniqueKey: String,
    ): TalkCafeMoviesResponse {
        try {
            return talkCafeApi.getNews(uniqueKey = uniqueKey)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Each call sends a new POST, and this class does nothing to prevent or merge duplicate
     * requests.
     */
    override suspend fun generateLineFeedback(lineId: Int): TalkCafeLineFeedbackResponse {
        try {
            return talkCafeApi.postLinesFeedbacks(lineId = lineId)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Requests the next reply under the time limit; isFinished is forwarded as is_finished, and a
     * 400 is read as the conversation having already finished.
     */
    override suspend fun generateReply(
        conversationId: Int,
        isFinished: Boolean,
    ): TalkCafeReplyResponse = executeConversationRequest(
        httpExceptionMapper = { httpException ->
            when (httpException.code()) {
                // Example: a reply request that returns 400 becomes ConversationAlreadyFinished,
                // while a 500 maps to null here.
                HTTP_STATUS_BAD_REQUEST -> TalkCafeBusinessExceptionData.ConversationAlreadyFinished
                else -> null
            }
        },
    ) {
        talkCafeApi.postConversationsReplies(
            conversationId = conversationId,
            request = TalkCafeReplyRequest(
                is_finished = isFinished,
            ),
        )
    }

    /**
     * Uploads one recorded line as multipart form data within the 60-second limit; with no mapper
     * given, every HTTP error uses the shared mapping.
     */
    override suspend fun registerLine(
        conversationId: Int,
        audioFile: File,
        sampleRate: Int,
    ): TalkCafeLineRegisterResponse = executeConversationRequest {
        // Both media types are parsed on each call from the constant strings.
        val mediaType = MEDIA_TYPE_TEXT_PLAIN.toMediaType()
        val audioMediaType = AUDIO_MEDIA_TYPE.toMediaType()
        // Example: conversationId 42 and sampleRate 16000 become the text parts "42" and "16000",
        // and the audio part is named audio_file with the file's own name. asRequestBody reads the
        // File when OkHttp writes the request, so the file must still exist until the upload has
        // been sent.
        talkCafeApi.postLines(
            conversationId = conversationId.toString().toRequestBody(mediaType),
            audioFile = MultipartBody.Part.createFormData(
                name = AUDIO_PART_NAME,
                filename = audioFile.name,
                body = audioFile.asRequestBody(audioMediaType),
            ),
            sampleRate = sampleRate.toString().toRequestBody(mediaType),
        )
    }

    /**
     * Conversation, line and line-feedback bug reports take the same title, content and email
     * values; only the target id and endpoint differ.
     */
    override suspend fun reportConversationBug(
        conversationId: Int,
        title: String,
        content: String,
        email: String,
    ) {
        try {
            talkCafeApi.postConversationsBugReports(
                conversationId = conversationId,
                request = TalkCafeBugReportRequest(
                    title = title,
                    content = content,
                    email = email,
                ),
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Targets a single line rather than the whole conversation.
     */
    override suspend fun reportLineBug(
        lineId: Int,
        title: String,
        content: String,
        email: String,
    ) {
        try {
            talkCafeApi.postLinesBugReports(
                lineId = lineId,
                request = TalkCafeBugReportRequest(
                    title = title,
                    content = content,
                    email = email,
                ),
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Targets the feedback generated for a line, not the line itself.
     */
    override suspend fun reportLineFeedbackBug(
        lineId: Int,
        title: String,
        content: String,
        email: String,
    ) {
        try {
            talkCafeApi.postLinesFeedbacksBugReports(
                lineId = lineId,
                request = TalkCafeBugReportRequest(
                    title = title,
                    content = content,
                    email = email,
                ),
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Submits the final result under the time limit, with no HTTP mapper.
     */
    override suspend fun submitConversationResult(
        conversationId: Int,
    ): TalkCafeConversationResultResponse = executeConversationRequest {
        talkCafeApi.postConversationsResults(
            conversationId = conversationId,
        )
    }

    /**
     * Each call is a separate POST; this class does not cache translations.
     */
    override suspend fun translateLine(lineId: Int): TalkCafeTranslationResponse {
        try {
            return talkCafeApi.postLinesTranslations(lineId = lineId)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * reaction is sent as a raw string, and its allowed values are not checked here;
     * deleteLineFeedbackReaction is the matching removal call.
     */
    override suspend fun updateLineFeedbackReaction(
        lineId: Int,
        reaction: String,
    ) {
        try {
            talkCafeApi.putLinesFeedbacksReaction(
                lineId = lineId,
                request = TalkCafeLineReactionRequest(
                    reaction = reaction,
                ),
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    /**
     * Line-level counterpart of updateLineFeedbackReaction, paired with deleteLineReaction.
     */
    override suspend fun updateLineReaction(
        lineId: Int,
        reaction: String,
    ) {
        try {
            talkCafeApi.putLinesReaction(
                lineId = lineId,
                request = TalkCafeLineReactionRequest(
                    reaction = reaction,
                ),
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is DomainException) throw t
            throw DomainException(
                exceptionData = getDomainExceptionDataFromApiException(t, null),
                cause = t,
            )
        }
    }

    // Runs the request with a time limit; a timed-out (null) result becomes a network timeout error.
    private suspend fun <T> executeConversationRequest(
        httpExceptionMapper: ((HttpException) -> DomainExceptionData?)? = null,
        block: suspend () -> T,
    ): T {
        // When the time limit is hit, withTimeoutOrNull cancels the block with a
        // TimeoutCancellationException, which is a CancellationException. The rethrow below lets
        // that exception reach withTimeoutOrNull, which then returns null.
        return withTimeoutOrNull(CONVERSATION_REQUEST_TIMEOUT_MS) {
            try {
                block()
            } catch (t: Throwable) {
                // Must stay before the wrapping step; otherwise the timeout signal would be
                // wrapped into a DomainException and escape withTimeoutOrNull instead of becoming
                // null.
                if (t is CancellationException) throw t
                if (t is DomainException) throw t
                // The per-call mapper is passed here, so createConversation and generateReply can
                // choose business data for specific status codes.
                throw DomainException(
                    exceptionData = getDomainExceptionDataFromApiException(t, httpExceptionMapper),
                    cause = t,
                )
            }
        } ?: throw DomainException(exceptionData = TechnicalExceptionData.Net.Timeout)
    }
}
