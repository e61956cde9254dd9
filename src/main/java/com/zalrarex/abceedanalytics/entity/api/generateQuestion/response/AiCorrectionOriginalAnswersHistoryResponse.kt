/*
 * Moshi response body whose answers list is read from the JSON key "answers".
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AiCorrectionOriginalAnswersHistoryResponse(
    @Json(name = "answers") val answers: List<AICorrectionAnswerResource>,
)
