/*
 * Serves the question-list use case by handing the access decision to the resolver and fetching
 * original questions from the repository on the IO dispatcher. The repository's result list is
 * narrowed to the resource type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource

class AiCorrectionCreatedListUseCaseImpl(
    private val generateQuestionRepository: GenerateQuestionRepository,
    private val confirmAccessResolver: AiCorrectionConfirmAccessResolver,
) : AiCorrectionCreatedListUseCase {

    override fun getConfirmAccess(): AiCorrectionConfirmAccess = confirmAccessResolver.resolve()

    override suspend fun getOriginalQuestions(
        questionType: AiCorrectionQuestionType,
    ): Result<List<AICorrectionOriginalQuestionResource>> {
        // Runs the repository call on Dispatchers.IO, and the caller resumes with its Result.
        return withContext(Dispatchers.IO) {
            // The cast is unchecked, so list elements are not verified here. A failed Result
            // passes through map unchanged.
            @Suppress("UNCHECKED_CAST")
            generateQuestionRepository.fetchAiCorrectionOriginalQuestions(questionType.value)
                .map { it as List<AICorrectionOriginalQuestionResource> }
        }
    }
}
