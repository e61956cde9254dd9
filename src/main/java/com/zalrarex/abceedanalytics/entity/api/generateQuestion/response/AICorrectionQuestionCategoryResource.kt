/*
 * Groups question entries under a category's String id and display name.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class AICorrectionQuestionCategoryResource(
    val id: String,
    val name: String,
    val questions: List<AICorrectionQuestionCategoryResourceQuestions>
)
