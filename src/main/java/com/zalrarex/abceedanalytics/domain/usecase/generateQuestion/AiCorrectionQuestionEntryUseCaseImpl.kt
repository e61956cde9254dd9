package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AiCorrectionQuestionEntryUseCaseImpl(
    private val generateQuestionRepository: GenerateQuestionRepository,
) : AiCorrectionQuestionEntryUseCase {
    override suspend fun getCollections(questionType: AiCorrectionQuestionType): Result<AICorrectionCollectionsResponse.Data?> =
        withContext(Dispatchers.IO) {
            // The repository gets the type's string value, not the enum.
            generateQuestionRepository.fetchAiCorrectionQuestions(questionType.value)
        }

    /**
     * Runs on the caller's thread, unlike getCollections, which switches to IO.
     */
    override fun clearCollections() {
        // Always passes the writing type, whatever type getCollections was called with.
        generateQuestionRepository.clearAllCachedCollections(QUESTION_TYPE_WRITING)
    }

    companion object {
        private const val QUESTION_TYPE_WRITING = "writing"
    }
}
