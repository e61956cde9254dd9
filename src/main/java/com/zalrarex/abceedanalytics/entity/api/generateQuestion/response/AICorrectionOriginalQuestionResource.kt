package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import java.time.LocalDateTime
import com.squareup.moshi.Json

/**
 * Only contentJa, achievementPoints and phrases have defaults: null, 0 and null. Every other field
 * must be passed, including the nullable ones, and createdAt is a LocalDateTime rather than text.
 */
data class AICorrectionOriginalQuestionResource(
    val id: Int,
    val title: String,
    val content: String,
    @field:Json(name = "content_ja")
    val contentJa: String? = null,
    @field:Json(name = "image_url")
    val imageUrl: String?,
    @field:Json(name = "audio_url")
    val audioUrl: String?,
    @field:Json(name = "time_limit_seconds")
    val timeLimitSeconds: Int?,
    @field:Json(name = "min_word_count")
    val minWordCount: Int?,
    @field:Json(name = "max_word_count")
    val maxWordCount: Int?,
    @field:Json(name = "achievement_criteria")
    val achievementCriteria: AICorrectionEvaluation,
    @field:Json(name = "achievement_points")
    val achievementPoints: Int = 0,
    @field:Json(name = "created_at")
    val createdAt: LocalDateTime,
    @field:Json(name = "latest_answer")
    val latestAnswer: AICorrectionOriginalQuestionLatestAnswer?,
    val phrases: List<AICorrectionPhrase>? = null
)
