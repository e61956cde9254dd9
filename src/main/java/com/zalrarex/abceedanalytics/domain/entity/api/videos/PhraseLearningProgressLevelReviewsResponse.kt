/*
 * Pairs a list of review questions with a title and a title_ja string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningProgressLevelReviewsResponse(
    val questions: List<PhraseLearningProgressReviewResource>,
    val title: String,
    val title_ja: String,
)
