/*
 * Wraps the single answer object read from the answer key.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AiCorrectionAnswersResponse(
    @Json(name = "answer")
    val answer: AICorrectionAnswerResource
)
