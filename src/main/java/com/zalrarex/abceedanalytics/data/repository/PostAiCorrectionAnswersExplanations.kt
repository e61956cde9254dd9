/*
 * Sends the given text for an existing answer to the AI explanation endpoint, then passes the
 * response through toResult, keeping only the explanation resource from the body.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionAnswersExplanationsRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionExplanationResource

/**
 * AI添削アプリ・回答のAI解説API。解説リソースを返す。
 */
suspend fun GenerateQuestionRepositoryImpl.postAiCorrectionAnswersExplanations(
    text: String,
    answerId: Int,
): Result<AICorrectionExplanationResource> {
    val request = AiCorrectionAnswersExplanationsRequest(text = text)
    val response = generateQuestionApi.postAiCorrectionAnswersExplanations(
        answerId = answerId,
        request = request,
    )
    // Only the explanation field of the body reaches the caller.
    return toResult(response) { it.explanation }
}
