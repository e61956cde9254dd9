/*
 * Serializable wrapper around an ordered list of role-and-text messages.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoPhraseAiExplanationResponse(
    val lines: List<VideoPhraseAiExplanationMessage>,
)
