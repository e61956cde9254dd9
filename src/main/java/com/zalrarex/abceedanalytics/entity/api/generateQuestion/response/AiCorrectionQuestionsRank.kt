/*
 * One rank with a String id, a name, and the categories listed under it.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class AiCorrectionQuestionsRank(
    val id: String,
    val name: String,
    val categories: List<AICorrectionQuestionCategoryResource>
)
