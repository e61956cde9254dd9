package com.zalrarex.abceedanalytics.entity.api.generateQuestion.request

import u7.e_2

/**
 * rewriteAnswerId defaults to null, so only text must be supplied.
 */
data class AiCorrectionWritingOriginalQuestionsAnswersRequest(
    val text: String,
    @field:e_2(name = "rewrite_answer_id")
    val rewriteAnswerId: Int? = null,
)
