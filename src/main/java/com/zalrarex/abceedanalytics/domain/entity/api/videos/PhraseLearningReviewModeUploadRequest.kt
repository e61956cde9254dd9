/*
 * Wraps the list of review-mode answers that are sent together as one upload request.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningReviewModeUploadRequest(
    val answers: List<PhraseLearningReviewModeAnswerResource>
)
