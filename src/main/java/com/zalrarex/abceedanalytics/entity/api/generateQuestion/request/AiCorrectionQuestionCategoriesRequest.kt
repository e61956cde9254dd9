/*
 * Request body that carries a single content string.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.request

data class AiCorrectionQuestionCategoriesRequest(
    val content: String,
)
