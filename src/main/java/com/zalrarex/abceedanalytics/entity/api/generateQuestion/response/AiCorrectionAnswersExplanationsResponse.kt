/*
 * Wraps the single explanation object found under the JSON explanation key.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AiCorrectionAnswersExplanationsResponse(
    @Json(name = "explanation")
    val explanation: AICorrectionExplanationResource
)
