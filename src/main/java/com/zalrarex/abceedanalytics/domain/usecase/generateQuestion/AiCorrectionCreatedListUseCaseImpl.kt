package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AiCorrectionCreatedListUseCaseImpl(
    private val generateQuestionRepository: GenerateQuestionRepository,
    private val confirmAccessResolver: AiCorrectionConfirmAccessResolver,
) : AiCorrectionCreatedListUseCase {

    /**
     * Resolved again on every read, so a change in account state shows up without recreating this
     * use case.
     */
    override val confirmAccess: AiCorrectionConfirmAccess
        get() = confirmAccessResolver.resolve()

    override suspend fun getOriginalQuestions(
        questionType: AiCorrectionQuestionType,
    ): Result<AiCorrectionOriginalQuestionEntity> {
        // The repository call runs on the IO dispatcher, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.IO) {
            generateQuestionRepository.fetchAiCorrectionOriginalQuestions(questionType.value)
        }
    }
}
