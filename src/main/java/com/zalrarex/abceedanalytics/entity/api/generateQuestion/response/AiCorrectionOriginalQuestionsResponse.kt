/*
 * Wraps a list of original questions found under the JSON key "questions".
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class AiCorrectionOriginalQuestionsResponse(
    val questions: List<AICorrectionOriginalQuestionResource>
)
