/*
 * Serializable pair of a required phrase and an optional, nullable question for one-phrase video
 * training.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingQuestionResource(
    val question: VideoOnePhraseTrainingQuestionDetailResource?,
    val phrase: VideoOnePhraseTrainingQuestionPhraseResource
)
