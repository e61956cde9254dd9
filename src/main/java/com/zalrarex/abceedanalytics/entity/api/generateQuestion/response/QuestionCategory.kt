/*
 * A plain category entry with a String id and a name.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class QuestionCategory(
    val id: String,
    val name: String
)
