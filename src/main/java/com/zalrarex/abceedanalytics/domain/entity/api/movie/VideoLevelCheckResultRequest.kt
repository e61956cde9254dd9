/*
 * Serializable request body that carries level-check results as two lists, one for word questions
 * and one for phrase questions.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLevelCheckResultRequest(
    val word_questions: List<VideoLevelCheckResult>,
    val phrase_questions: List<VideoLevelCheckResult>,
)
