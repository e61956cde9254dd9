package com.zalrarex.abceedanalytics.data.repository.tedtalk

/**
 * Every call returns a star-projected Result, so callers must cast the success value to the
 * response type they expect.
 */
interface TedTalkRepository {
    suspend fun fetchTranscriptAiExplanation(
        transcriptId: Int,
        phraseId: Int,
    ): Result<*>

    suspend fun postTranscriptAiExplanationQuestion(
        transcriptId: Int,
        phraseId: Int,
        text: String,
    ): Result<*>

    suspend fun reportTranscriptAiExplanation(
        transcriptId: Int,
        aiExplanationId: Int,
        email: String,
        content: String,
    ): Result<*>

    suspend fun fetchVideoTranscript(transcriptId: Int): Result<*>

    suspend fun fetchTedTalkCategories(): Result<*>
}
