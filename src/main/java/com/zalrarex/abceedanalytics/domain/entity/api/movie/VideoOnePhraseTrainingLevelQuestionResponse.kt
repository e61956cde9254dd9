/*
 * Serializable top-level wrapper holding a list of level-and-questions groups.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingLevelQuestionResponse(
    val levels: List<VideoOnePhraseTrainingLevelQuestionResource>
)
