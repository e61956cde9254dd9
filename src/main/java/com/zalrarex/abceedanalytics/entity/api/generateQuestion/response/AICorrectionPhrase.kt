package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import u7.e_2

/**
 * Both fields are required, and soundPosition is a Float.
 */
data class AICorrectionPhrase(
    @field:e_2(name = "sound_position")
    val soundPosition: Float,
    val text: String
)
