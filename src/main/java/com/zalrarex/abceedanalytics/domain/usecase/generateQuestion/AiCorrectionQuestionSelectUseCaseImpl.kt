/*
 * Implements the select use case by forwarding each operation to the repository or the access
 * resolver. Cache reads and clears are plain synchronous calls that share one key of question type
 * plus collection name. Registration switches to Dispatchers.IO and posts the question with its
 * optional title, image, time limit and word-count bounds. It then maps a success to the question
 * id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import android.net.Uri
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalQuestionResponse

class AiCorrectionQuestionSelectUseCaseImpl(
    private val generateQuestionRepository: GenerateQuestionRepository,
    private val confirmAccessResolver: AiCorrectionConfirmAccessResolver,
) :
    AiCorrectionQuestionSelectUseCase {
    /**
     * As in the free-input use case, the resolver alone decides the access result.
     */
    override fun getConfirmAccess(): AiCorrectionConfirmAccess = confirmAccessResolver.resolve()

    /**
     * Reads the repository cache directly, with no dispatcher switch, unlike
     * registerOriginalQuestion.
     */
    override fun getCollection(
        questionType: String,
        collectionName: String,
    ): AiCorrectionQuestionsCollection? =
        generateQuestionRepository.getCachedCollection(questionType = questionType, collectionName = collectionName)

    /**
     * Uses the same questionType and collectionName as getCollection, so both address the same
     * cache key.
     */
    override fun clearCollection(questionType: String, collectionName: String) {
        generateQuestionRepository.clearCachedCollection(questionType = questionType, collectionName = collectionName)
    }

    /**
     * The repository receives questionType.value as questionTypeKey, not the enum itself.
     */
    override suspend fun registerOriginalQuestion(
        questionType: AiCorrectionQuestionType,
        categoryId: String,
        content: String,
        title: String?,
        imageUri: Uri?,
        timeLimitSeconds: Int?,
        minWordCount: Int?,
        maxWordCount: Int?,
    ) = withContext(Dispatchers.IO) {
        // A failed Result is returned as is. On success the payload is cast to
        // AiCorrectionOriginalQuestionResponse and only question.id is kept, so any other payload
        // type throws instead of failing the Result.
        generateQuestionRepository.postAiCorrectionOriginalQuestions(
            questionTypeKey = questionType.value,
            questionCategoryId = categoryId,
            content = content,
            title = title,
            imageUri = imageUri,
            timeLimitSeconds = timeLimitSeconds,
            minWordCount = minWordCount,
            maxWordCount = maxWordCount,
        ).map { (it as AiCorrectionOriginalQuestionResponse).question.id }
    }
}
