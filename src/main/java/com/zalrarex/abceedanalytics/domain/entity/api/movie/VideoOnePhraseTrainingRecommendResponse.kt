/*
 * Serializable wrapper whose only field is one required training resource.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingRecommendResponse(
    val training: VideoOnePhraseTrainingResource
)
