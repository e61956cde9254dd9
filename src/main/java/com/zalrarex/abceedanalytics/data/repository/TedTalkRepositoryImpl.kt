/*
 * Wraps each TedTalkApi call for talk categories, transcripts and AI explanations of transcript
 * phrases in a suspend function. Each call runs on Dispatchers.IO, and any Exception it throws is
 * returned as Result.failure instead of being thrown to the caller. The two post methods first
 * build a request body from their plain arguments. The class holds no state beyond the injected
 * API.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.api.TedTalkApi
import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationReportResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationRequest
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The API client is the only dependency, so all network behaviour comes from whichever TedTalkApi
 * is passed in.
 */
class TedTalkRepositoryImpl(
    private val tedTalkApi: TedTalkApi
) : TedTalkRepository {
    /**
     * The return type is inferred from the try block, and only the categories field is returned,
     * not the whole response.
     */
    override suspend fun fetchTedTalkCategories() =
        withContext(Dispatchers.IO) {
            try {
                Result.success(tedTalkApi.getTedTalkCategories().categories)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Both ids are passed to the API unchanged, with no checks on their range.
     */
    override suspend fun fetchTranscriptAiExplanation(transcriptId: Int, phraseId: Int): Result<VideoTranscriptAiExplanationResponse> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(tedTalkApi.getTranscriptAiExplanations(transcriptId, phraseId))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override suspend fun fetchVideoTranscript(transcriptId: Int): Result<VideoTranscriptResponse> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(tedTalkApi.getVideoTranscript(transcriptId))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * The answer uses the same response type as fetchTranscriptAiExplanation, so callers can
     * handle both results the same way.
     */
    override suspend fun postTranscriptAiExplanationQuestion(transcriptId: Int, phraseId: Int, text: String): Result<VideoTranscriptAiExplanationResponse> =
        withContext(Dispatchers.IO) {
            try {
                val request = VideoTranscriptAiExplanationRequest(text)
                Result.success(tedTalkApi.postTranscriptAiExplanation(transcriptId, phraseId, request))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * email and content go into the report body in that order, and the explanation is identified
     * by aiExplanationId, not by phraseId.
     */
    override suspend fun reportTranscriptAiExplanation(transcriptId: Int, aiExplanationId: Int, email: String, content: String): Result<VideoTranscriptAiExplanationReportResponse> =
        withContext(Dispatchers.IO) {
            try {
                val request = VideoTranscriptAiExplanationReportRequest(email, content)
                Result.success(tedTalkApi.postTranscriptAiExplanationReport(transcriptId, aiExplanationId, request))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
