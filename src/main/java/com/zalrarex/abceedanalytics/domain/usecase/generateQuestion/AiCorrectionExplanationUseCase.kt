/*
 * Declares the suspend operations of the AI correction explanation flow. The posting operations
 * return a Result, and bug reports target either an answer ID or an explanation ID.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionExplanationResource

/**
 * AI採点の「解説」フローの UseCase。
 */
interface AiCorrectionExplanationUseCase {

    suspend fun getUserEmail(): String?

    suspend fun postExplanation(answerId: Int, text: String): Result<AICorrectionExplanationResource>

    /**
     * Email defaults to null, so callers may leave it out.
     */
    suspend fun postBugReport(
        answerId: Int,
        content: String,
        email: String? = null,
    ): Result<Unit>

    suspend fun postExplanationBugReport(
        explanationId: Int,
        content: String,
        email: String? = null,
    ): Result<Unit>
}
