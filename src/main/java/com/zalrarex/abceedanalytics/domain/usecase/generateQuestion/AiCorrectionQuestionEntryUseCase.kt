/*
 * Declares how the question entry screen loads question collections for one question type as a
 * Result and how it clears cached collections.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection

interface AiCorrectionQuestionEntryUseCase {
    suspend fun getCollections(questionType: AiCorrectionQuestionType): Result<List<AiCorrectionQuestionsCollection>>
    fun clearCollections()
}
