/*
 * Request body that carries a single piece of text.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.request

data class AiCorrectionAnswersExplanationsRequest(
    val text: String,
)
