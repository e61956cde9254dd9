/*
 * Pairs a question id with a boolean status for one review-mode answer.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningReviewModeAnswerResource(
    val question_id: Int,
    val status: Boolean
)
