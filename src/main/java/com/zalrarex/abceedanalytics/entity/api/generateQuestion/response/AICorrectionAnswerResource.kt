/*
 * Describes one answer and its processing status, optional text, audio, feedback and word count,
 * plus its list of explanations. The @Json annotations map camelCase properties to snake_case
 * keys.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import java.time.LocalDateTime

import com.squareup.moshi.Json

data class AICorrectionAnswerResource(
    val id: Int,
    val status: Status,
    val text: String?,
    @Json(name = "audio_url")
    val audioUrl: String?,
    val feedback: AICorrectionFeedback?,
    @Json(name = "word_count")
    val wordCount: Int?,
    @Json(name = "rewrite_answer_id")
    val rewriteAnswerId: Int?,
    @Json(name = "created_at")
    val createdAt: LocalDateTime,
    val explanations: List<AICorrectionExplanationResource>,
) {
    enum class Status(val value: String) {
        @Json(name = "waiting")
        WAITING("waiting"),
        @Json(name = "processing")
        PROCESSING("processing"),
        @Json(name = "success")
        SUCCESS("success"),
        @Json(name = "failed")
        FAILED("failed"),
    }
}
