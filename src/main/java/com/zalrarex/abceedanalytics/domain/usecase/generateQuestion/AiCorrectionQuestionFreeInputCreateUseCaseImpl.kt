/*
 * Turns repository calls for creating a free-input AI correction question into domain results.
 * Access confirmation goes to the injected resolver. Category lookup and question registration
 * each switch to Dispatchers.IO, call the repository and map a successful Result by casting its
 * payload to the expected response type. Categories come back as a QuestionCategoriesResult, and
 * registration keeps only the new question's id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import android.net.Uri
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalQuestionResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategoriesResult
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory

class AiCorrectionQuestionFreeInputCreateUseCaseImpl(
    private val repository: GenerateQuestionRepository,
    private val confirmAccessResolver: AiCorrectionConfirmAccessResolver,
) : AiCorrectionQuestionFreeInputCreateUseCase {
    override fun getConfirmAccess(): AiCorrectionConfirmAccess = confirmAccessResolver.resolve()

    /**
     * Only the success value is transformed by map, so a failed repository Result reaches the
     * caller unchanged.
     */
    override suspend fun getQuestionCategories(content: String) = withContext(Dispatchers.IO) {
        repository.postAiCorrectionQuestionCategories(content = content).map { response ->
            (response as AiCorrectionQuestionCategoriesResponse).let {
                QuestionCategoriesResult(it.categoryId, it.categories.map { category -> QuestionCategory(category.id, category.name) })
            }
        }
    }

    override suspend fun registerOriginalQuestion(
        questionType: AiCorrectionQuestionType,
        categoryId: String,
        content: String,
        imageUri: Uri?,
        timeLimitSeconds: Int?,
        minWordCount: Int?,
        maxWordCount: Int?,
    ) = withContext(Dispatchers.IO) {
        // Title is always sent as null here, whereas the select use case forwards a
        // caller-supplied title.
        repository.postAiCorrectionOriginalQuestions(
            questionTypeKey = questionType.value,
            questionCategoryId = categoryId,
            content = content,
            title = null,
            imageUri = imageUri,
            timeLimitSeconds = timeLimitSeconds,
            minWordCount = minWordCount,
            maxWordCount = maxWordCount,
        ).map { (it as AiCorrectionOriginalQuestionResponse).question.id }
    }
}
