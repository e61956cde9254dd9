/*
 * Serializable message pairing a role string with its text content.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoPhraseAiExplanationMessage(
    val role: String,
    val text: String,
)
