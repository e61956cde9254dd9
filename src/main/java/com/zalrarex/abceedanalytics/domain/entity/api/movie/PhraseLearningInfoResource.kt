/*
 * Serializable wrapper holding a phrase-learning summary together with its progress summary; both
 * fields are required.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningInfoResource(
    val phrase_learning: PhraseLearningSummaryResource,
    val phrase_learning_progress: PhraseLearningProgressSummaryResource
)
