/*
 * Declares the contract for TED talk transcripts: loading a transcript, fetching the AI
 * explanation for a phrase, asking a follow-up question, reporting an explanation, and listing
 * categories. Each method suspends and returns Result, so callers receive failures as values to
 * fold.
 */
package com.zalrarex.abceedanalytics.data.repository.tedtalk

import com.zalrarex.abceedanalytics.entity.api.v1.videos.TedTalkCategoryResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationReportResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptResponse

interface TedTalkRepository {
    suspend fun fetchTranscriptAiExplanation(
        transcriptId: Int,
        phraseId: Int,
    ): Result<VideoTranscriptAiExplanationResponse>

    /**
     * Asking a question returns the same response type as fetching an explanation for the same
     * transcript and phrase.
     */
    suspend fun postTranscriptAiExplanationQuestion(
        transcriptId: Int,
        phraseId: Int,
        text: String,
    ): Result<VideoTranscriptAiExplanationResponse>

    suspend fun reportTranscriptAiExplanation(
        transcriptId: Int,
        aiExplanationId: Int,
        email: String,
        content: String,
    ): Result<VideoTranscriptAiExplanationReportResponse>

    suspend fun fetchVideoTranscript(transcriptId: Int): Result<VideoTranscriptResponse>

    suspend fun fetchTedTalkCategories(): Result<List<TedTalkCategoryResponse>>
}
