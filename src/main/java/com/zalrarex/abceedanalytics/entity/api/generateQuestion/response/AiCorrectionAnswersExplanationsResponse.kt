package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import u7.e_2

/**
 * Wraps one required explanation with no default, so it is never null.
 */
data class AiCorrectionAnswersExplanationsResponse(
    @e_2(name = "explanation")
    val explanation: AICorrectionExplanationResource
)
