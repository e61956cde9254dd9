/*
 * Pairs phrase text with a Float position read from sound_position.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AICorrectionPhrase(
    @Json(name = "sound_position")
    val soundPosition: Float,
    val text: String
)
