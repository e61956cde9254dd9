/*
 * Holds choice text and its voice URL as a plain String.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningChoiceResource(
    val text: String,
    val voice_url: String,
)
