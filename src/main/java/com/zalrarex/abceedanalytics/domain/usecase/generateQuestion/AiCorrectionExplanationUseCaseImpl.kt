package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method switches to Dispatchers.IO before calling a repository, so callers may invoke these
 * from the main thread.
 */
class AiCorrectionExplanationUseCaseImpl(
    private val generateQuestionRepository: GenerateQuestionRepository,
    private val accountRepository: AccountRepository,
) : AiCorrectionExplanationUseCase {
    override suspend fun postExplanation(
        answerId: Int,
        text: String,
    ): Result<AICorrectionAnswerExplanationResponse.Data?> = withContext(Dispatchers.IO) {
        generateQuestionRepository.postAiCorrectionAnswersExplanations(answerId, text)
    }

    /**
     * Null when no stored user response exists or it has no email, so check for null before
     * calling postBugReport, which needs a non-null email.
     */
    override suspend fun getUserEmail(): String? = withContext(Dispatchers.IO) {
        accountRepository.readSharedUserBasicResponse()?.email
    }

    override suspend fun postBugReport(
        answerId: Int,
        content: String,
        email: String,
    ): Result<BugReportsResponse.BugReports?> = withContext(Dispatchers.IO) {
        generateQuestionRepository.postAiCorrectionBugReports(answerId, content, email)
    }

    override suspend fun postExplanationBugReport(
        explanationId: Int,
        content: String,
        email: String,
    ): Result<BugReportsResponse.BugReports?> = withContext(Dispatchers.IO) {
        generateQuestionRepository.postAiCorrectionExplanationsBugReports(explanationId, content, email)
    }
}
