/*
 * Declares the operations used for selecting AI correction questions: access confirmation, reading
 * and clearing a cached collection keyed by question type and collection name, and registering an
 * original question.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection

interface AiCorrectionQuestionSelectUseCase {
    fun getConfirmAccess(): AiCorrectionConfirmAccess

    fun getCollection(questionType: String, collectionName: String): AiCorrectionQuestionsCollection?
    fun clearCollection(questionType: String, collectionName: String)
    /**
     * On success the Result holds the registered question's id.
     */
    suspend fun registerOriginalQuestion(
        questionType: AiCorrectionQuestionType,
        categoryId: String,
        content: String,
        title: String?,
        imageUri: Uri?,
        timeLimitSeconds: Int?,
        minWordCount: Int?,
        maxWordCount: Int?,
    ): Result<Int>
}
