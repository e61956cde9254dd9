package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType

/**
 * Loading is keyed by question type, but clearing is not.
 */
interface AiCorrectionQuestionEntryUseCase {
    suspend fun getCollections(questionType: AiCorrectionQuestionType): Result<AICorrectionCollectionsResponse.Data?>
    fun clearCollections()
}
