package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import u7.e_2

/**
 * Wraps one required answer with no default, so it is never null.
 */
data class AiCorrectionAnswersResponse(
    @e_2(name = "answer")
    val answer: AICorrectionAnswerResource
)
