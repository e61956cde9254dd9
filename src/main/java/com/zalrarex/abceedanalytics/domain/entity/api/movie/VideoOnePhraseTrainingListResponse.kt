/*
 * Decodes a JSON object whose trainings array becomes VideoOnePhraseTrainingResource items.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingListResponse(
    val trainings: List<VideoOnePhraseTrainingResource>,
)
