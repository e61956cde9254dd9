/*
 * Groups one training level with its questions as a kotlinx-serializable data class.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingLevelQuestionResource(
    val level: VideoOnePhraseTrainingLevelResource,
    val questions: List<VideoOnePhraseTrainingQuestionResource>
)
