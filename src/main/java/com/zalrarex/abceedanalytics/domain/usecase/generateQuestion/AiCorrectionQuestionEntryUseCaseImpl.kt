/*
 * Loads AI-correction question collections on the IO dispatcher through GenerateQuestionRepository
 * and casts the repository's untyped list. clearCollections always passes the "writing" type,
 * whatever type getCollections was called with.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection

class AiCorrectionQuestionEntryUseCaseImpl(
    private val generateQuestionRepository: GenerateQuestionRepository,
) : AiCorrectionQuestionEntryUseCase {
    override suspend fun getCollections(questionType: AiCorrectionQuestionType): Result<List<AiCorrectionQuestionsCollection>> =
        withContext(Dispatchers.IO) {
            // Because of type erasure, this cast checks only that the value is a List, so a list
            // holding other element types fails only when an element is read.
            @Suppress("UNCHECKED_CAST")
            generateQuestionRepository.fetchAiCorrectionQuestions(questionType.value)
                .map { it as List<AiCorrectionQuestionsCollection> }
        }

    override fun clearCollections() {
        generateQuestionRepository.clearAllCachedCollections(QUESTION_TYPE_WRITING)
    }

    companion object {
        private const val QUESTION_TYPE_WRITING = "writing"
    }
}
