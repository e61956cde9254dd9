/*
 * Carries the two values of a request: an id_test string and an integer level.
 */
package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

data class PhraseLearningPinRequest(
    val id_test: String,
    val level: Int
)
