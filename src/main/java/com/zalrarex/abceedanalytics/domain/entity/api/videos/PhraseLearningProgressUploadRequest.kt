/*
 * Pairs one lesson id with the list of answers it carries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningProgressUploadRequest(
    val lesson_id: Int,
    val answers: List<PhraseLearningProgressAnswerResource>,
)
