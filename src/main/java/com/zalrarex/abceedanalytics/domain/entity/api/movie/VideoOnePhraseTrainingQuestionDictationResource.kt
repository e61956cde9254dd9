/*
 * Holds dictation text plus dummy_choices, whose snake_case name matches the JSON key directly.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoOnePhraseTrainingQuestionDictationResource(
    val text: String,
    val dummy_choices: List<String>,
)
