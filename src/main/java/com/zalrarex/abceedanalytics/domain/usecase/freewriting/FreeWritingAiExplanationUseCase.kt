/*
 * Declares the suspend operations for a free-writing AI explanation: loading a record's message
 * history, asking a question about it, and reporting a mistake in an explanation. Every call also
 * takes an API type chosen by the caller.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationApiType
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationDetail
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationMessage

interface FreeWritingAiExplanationUseCase {
    suspend fun loadExplanationHistory(
        idRecord: String,
        apiType: FreeWritingAiExplanationApiType
    ): List<FreeWritingAiExplanationMessage>

    suspend fun askQuestion(
        idRecord: String,
        text: String,
        apiType: FreeWritingAiExplanationApiType
    ): FreeWritingAiExplanationDetail

    /**
     * The email defaults to null, so a report can be sent without one.
     */
    suspend fun reportMistake(
        explanationId: Int,
        content: String,
        email: String? = null,
        apiType: FreeWritingAiExplanationApiType
    )
}
