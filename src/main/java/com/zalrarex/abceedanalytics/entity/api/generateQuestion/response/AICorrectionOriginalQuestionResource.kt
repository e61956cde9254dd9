package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import java.time.LocalDateTime
import u7.e_2

/**
 * Only contentJa, achievementPoints and phrases have defaults: null, 0 and null. Every other field
 * must be passed, including the nullable ones, and createdAt is a LocalDateTime rather than text.
 */
data class AICorrectionOriginalQuestionResource(
    val id: Int,
    val title: String,
    val content: String,
    @field:e_2(name = "content_ja")
    val contentJa: String? = null,
    @field:e_2(name = "image_url")
    val imageUrl: String?,
    @field:e_2(name = "audio_url")
    val audioUrl: String?,
    @field:e_2(name = "time_limit_seconds")
    val timeLimitSeconds: Int?,
    @field:e_2(name = "min_word_count")
    val minWordCount: Int?,
    @field:e_2(name = "max_word_count")
    val maxWordCount: Int?,
    @field:e_2(name = "achievement_criteria")
    val achievementCriteria: AICorrectionEvaluation,
    @field:e_2(name = "achievement_points")
    val achievementPoints: Int = 0,
    @field:e_2(name = "created_at")
    val createdAt: LocalDateTime,
    @field:e_2(name = "latest_answer")
    val latestAnswer: AICorrectionOriginalQuestionLatestAnswer?,
    val phrases: List<AICorrectionPhrase>? = null
)
