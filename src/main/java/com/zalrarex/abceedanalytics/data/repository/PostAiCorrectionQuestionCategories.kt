/*
 * Asks the server to classify the question content, then turns the API result into the domain
 * QuestionCategoriesResult. That result pairs the detected category ID with the full category
 * list.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionQuestionCategoriesRequest
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategoriesResult
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory

/**
 * AI添削アプリ・問題カテゴリ取得API。推定カテゴリIDとカテゴリ一覧を返す。
 */
suspend fun GenerateQuestionRepositoryImpl.postAiCorrectionQuestionCategories(
    content: String,
): Result<QuestionCategoriesResult> {
    val request = AiCorrectionQuestionCategoriesRequest(content = content)
    val response = generateQuestionApi.postAiCorrectionQuestionCategories(request = request)
    // Each API category is copied into a QuestionCategory, keeping its id and name and the list
    // order.
    return toResult(response) { result ->
        QuestionCategoriesResult(
            detectedCategoryId = result.categoryId,
            categories = result.categories.map { QuestionCategory(id = it.id, name = it.name) },
        )
    }
}
