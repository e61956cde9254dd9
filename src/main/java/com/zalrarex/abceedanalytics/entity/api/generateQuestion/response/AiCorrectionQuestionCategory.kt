/*
 * One category entry, keyed by a String id with a name.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class AiCorrectionQuestionCategory(
    val id: String,
    val name: String
)
