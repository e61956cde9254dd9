/*
 * Describes one writing or speaking question as decoded from JSON by Moshi, with @Json mapping
 * snake_case keys onto camelCase properties. It nests its achievement criteria, its latest answer
 * and its timed phrases.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import java.time.LocalDateTime
import com.squareup.moshi.Json

/**
 * contentJa, achievementPoints and phrases have defaults, but every other property must be passed.
 * createdAt needs a LocalDateTime adapter registered on Moshi, which has none built in.
 */
data class AICorrectionOriginalQuestionResource(
    val id: Int,
    val title: String,
    val content: String,
    @Json(name = "content_ja")
    val contentJa: String? = null,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "audio_url")
    val audioUrl: String?,
    @Json(name = "time_limit_seconds")
    val timeLimitSeconds: Int?,
    @Json(name = "min_word_count")
    val minWordCount: Int?,
    @Json(name = "max_word_count")
    val maxWordCount: Int?,
    @Json(name = "achievement_criteria")
    val achievementCriteria: AICorrectionEvaluation,
    @Json(name = "achievement_points")
    val achievementPoints: Int = 0,
    @Json(name = "created_at")
    val createdAt: LocalDateTime,
    @Json(name = "latest_answer")
    val latestAnswer: AICorrectionOriginalQuestionLatestAnswer?,
    val phrases: List<AICorrectionPhrase>? = null
)
