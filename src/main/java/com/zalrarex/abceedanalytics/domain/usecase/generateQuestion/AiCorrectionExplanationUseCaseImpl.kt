/*
 * Runs the AI-correction explanation and bug-report requests on the IO dispatcher through
 * GenerateQuestionRepository, and reads the stored user email from AccountRepository. Each network
 * method passes on the repository's Result and changes only its success value: the explanation
 * post unwraps the response's explanation, and both bug reports drop their payload.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionExplanationResource
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionAnswersExplanationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AiCorrectionExplanationUseCaseImpl(
    private val generateQuestionRepository: GenerateQuestionRepository,
    private val accountRepository: AccountRepository,
) : AiCorrectionExplanationUseCase {
    override suspend fun postExplanation(
        answerId: Int,
        text: String,
    ): Result<AICorrectionExplanationResource> = withContext(Dispatchers.IO) {
        // Result.map does not catch exceptions, so a success value of another type makes this call
        // throw ClassCastException instead of returning a failure.
        generateQuestionRepository.postAiCorrectionAnswersExplanations(answerId, text)
            .map { (it as AiCorrectionAnswersExplanationsResponse).explanation }
    }

    /**
     * Null when no stored user response exists or it has no email.
     */
    override suspend fun getUserEmail(): String? = withContext(Dispatchers.IO) {
        accountRepository.readSharedUserBasicResponse()?.email
    }

    override suspend fun postBugReport(
        answerId: Int,
        content: String,
        email: String?,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The empty lambda turns any success payload into Unit, and failures pass through
        // unchanged.
        generateQuestionRepository.postAiCorrectionBugReports(answerId, content, email).map { }
    }

    override suspend fun postExplanationBugReport(
        explanationId: Int,
        content: String,
        email: String?,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // This has the same shape as postBugReport but is keyed by the explanation id instead of
        // the answer id.
        generateQuestionRepository.postAiCorrectionExplanationsBugReports(explanationId, content, email).map { }
    }
}
