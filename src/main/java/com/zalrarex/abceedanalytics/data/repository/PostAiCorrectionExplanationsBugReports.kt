/*
 * Sends the same request shape as the answer bug report, but posts it against an explanation ID. A
 * report can then target the AI explanation rather than the answer itself.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionBugReportsRequest

/**
 * AI添削アプリ・解説のバグ報告API。
 */
suspend fun GenerateQuestionRepositoryImpl.postAiCorrectionExplanationsBugReports(
    content: String,
    email: String,
    explanationId: Int,
): Result<Unit> {
    val request = AiCorrectionBugReportsRequest(
        content = content,
        email = email,
    )
    val response = generateQuestionApi.postAiCorrectionExplanationsBugReports(
        explanationId = explanationId,
        request = request,
    )
    return toUnitResult(response)
}
