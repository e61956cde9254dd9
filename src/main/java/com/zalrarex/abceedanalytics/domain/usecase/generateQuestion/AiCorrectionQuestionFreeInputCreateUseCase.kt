package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType

interface AiCorrectionQuestionFreeInputCreateUseCase {
    suspend fun getQuestionCategories(content: String): Result<AICorrectionQuestionCategoriesResponse.Data?>
    /**
     * On success this yields a list. The time limit and word count bounds are optional and may be
     * null.
     */
    suspend fun registerOriginalQuestion(
        questionType: AiCorrectionQuestionType,
        categoryId: String,
        content: String,
        imageUri: Uri,
        timeLimitSeconds: Int?,
        minWordCount: Int?,
        maxWordCount: Int?,
    ): Result<List<AICorrectionOriginalQuestionRegisterResponse.Data>>
    /**
     * Synchronous, unlike the suspending network calls above.
     */
    fun getConfirmAccess(): AiCorrectionConfirmAccess
}
