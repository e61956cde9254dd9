/*
 * Builds a bug report from the content and email, posts it against one answer ID, and reports only
 * success or failure.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionBugReportsRequest

/**
 * AI添削アプリ・回答のバグ報告API。
 */
suspend fun GenerateQuestionRepositoryImpl.postAiCorrectionBugReports(
    content: String,
    email: String,
    answerId: Int,
): Result<Unit> {
    val request = AiCorrectionBugReportsRequest(
        content = content,
        email = email,
    )
    val response = generateQuestionApi.postAiCorrectionBugReports(
        answerId = answerId,
        request = request,
    )
    // No data from the body is handed back to the caller.
    return toUnitResult(response)
}
