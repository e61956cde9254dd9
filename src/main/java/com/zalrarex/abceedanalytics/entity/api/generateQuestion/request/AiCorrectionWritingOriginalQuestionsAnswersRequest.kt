/*
 * Request body holding text and an optional rewrite answer id, sent as rewrite_answer_id.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.request

import com.squareup.moshi.Json

data class AiCorrectionWritingOriginalQuestionsAnswersRequest(
    val text: String,
    @Json(name = "rewrite_answer_id")
    val rewriteAnswerId: Int? = null,
)
