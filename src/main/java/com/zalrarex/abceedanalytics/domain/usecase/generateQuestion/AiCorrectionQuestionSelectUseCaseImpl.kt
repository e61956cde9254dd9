package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import android.net.Uri
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AiCorrectionQuestionSelectUseCaseImpl(
    private val generateQuestionRepository: GenerateQuestionRepository,
    private val confirmAccessResolver: AiCorrectionConfirmAccessResolver,
) :
    AiCorrectionQuestionSelectUseCase {
    /**
     * Resolved on each read, not stored, so it can change between accesses.
     */
    override val confirmAccess: AiCorrectionConfirmAccess
        get() = confirmAccessResolver.resolve()

    /**
     * Reads the repository cache directly, with no dispatcher switch, unlike
     * registerOriginalQuestion. collectionName is passed as the cache fileName.
     */
    override fun getCollection(
        questionType: String,
        collectionName: String,
    ): AiCorrectionQuestionsCollection? =
        generateQuestionRepository.getCachedCollection(questionType = questionType, fileName = collectionName)

    /**
     * Uses the same questionType and fileName mapping as getCollection, so both address the same
     * cache key.
     */
    override fun clearCollection(questionType: String, collectionName: String) {
        generateQuestionRepository.clearCachedCollection(questionType = questionType, fileName = collectionName)
    }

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
        // The caller's title is passed through unchanged; only questionType is converted, to its
        // value.
        generateQuestionRepository.postAiCorrectionOriginalQuestions(
            questionTypeKey = questionType.value,
            questionCategoryId = categoryId,
            content = content,
            title = title,
            imageUri = imageUri,
            timeLimitSeconds = timeLimitSeconds,
            minWordCount = minWordCount,
            maxWordCount = maxWordCount,
        )
    }
}
