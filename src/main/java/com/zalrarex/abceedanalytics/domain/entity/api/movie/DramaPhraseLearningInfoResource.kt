/*
 * Holds a drama's phrase-learning summary and its progress summary as one serializable object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class DramaPhraseLearningInfoResource(
    val phrase_learning: DramaPhraseLearningSummaryResource,
    val phrase_learning_progress: DramaPhraseLearningProgressSummaryResource
)
