/*
 * Wraps a single original question, read from the JSON key "question".
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class AiCorrectionOriginalQuestionResponse(
    val question: AICorrectionOriginalQuestionResource
)
