/*
 * Same shape as the categories response, but with no Moshi key annotations.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class QuestionCategoriesResult (
    val categoryId: String,
    val categories: List<QuestionCategory>,
)
