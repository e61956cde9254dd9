/*
 * A question and answer pair with its id, all required strings.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class AICorrectionExplanationResource(
    val id: Int,
    val question: String,
    val answer: String,
)
