/*
 * Serializable holder of one text string, encoded and decoded by kotlinx.serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoPhraseAiExplanationRequest(
    val text: String,
)
