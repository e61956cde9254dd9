/*
 * Declares suspend calls for AI explanations tied to a record: reading the message history,
 * creating a new explanation from text, and reporting an explanation by its Int id with an
 * optional email. Every call takes an apiType, so one contract covers both FREE_WRITING and
 * AUDIO_RECOGNITION.
 */
package com.zalrarex.abceedanalytics.data.repository.freeWriting

import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationDetail
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationMessage

interface FreeWritingAiExplanationRepository {
    suspend fun fetchExplanationHistory(
        idRecord: String,
        apiType: FreeWritingAiExplanationApiType
    ): List<FreeWritingAiExplanationMessage>

    suspend fun createExplanation(
        idRecord: String,
        text: String,
        apiType: FreeWritingAiExplanationApiType
    ): FreeWritingAiExplanationDetail

    suspend fun createExplanationReport(
        explanationId: Int,
        text: String,
        email: String?,
        apiType: FreeWritingAiExplanationApiType
    )
}
