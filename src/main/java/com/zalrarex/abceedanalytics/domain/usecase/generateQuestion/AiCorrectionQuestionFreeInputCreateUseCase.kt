package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategoriesResult

interface AiCorrectionQuestionFreeInputCreateUseCase {
    suspend fun getQuestionCategories(content: String): Result<QuestionCategoriesResult>
    /**
     * On success this yields the new question's id. The time limit and word count bounds are optional and may be
     * null.
     */
    suspend fun registerOriginalQuestion(
        questionType: AiCorrectionQuestionType,
        categoryId: String,
        content: String,
        imageUri: Uri?,
        timeLimitSeconds: Int?,
        minWordCount: Int?,
        maxWordCount: Int?,
    ): Result<Int>
    /**
     * Synchronous, unlike the suspending network calls above.
     */
    fun getConfirmAccess(): AiCorrectionConfirmAccess
}
