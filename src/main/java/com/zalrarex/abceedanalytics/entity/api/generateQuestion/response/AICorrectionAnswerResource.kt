package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import java.time.LocalDateTime

import u7.e_2

/**
 * explanations is never null but may be empty; the other nullable fields can be absent.
 */
data class AICorrectionAnswerResource(
    val id: Int,
    val status: Status,
    val text: String?,
    @field:e_2(name = "audio_url")
    val audioUrl: String?,
    val feedback: AICorrectionFeedback?,
    @field:e_2(name = "word_count")
    val wordCount: Int?,
    @field:e_2(name = "rewrite_answer_id")
    val rewriteAnswerId: Int?,
    @field:e_2(name = "created_at")
    val createdAt: LocalDateTime,
    val explanations: List<AICorrectionExplanationResource>,
) {
    /**
     * Each constant's value matches its annotated name, e.g. WAITING and "waiting".
     */
    enum class Status(val value: String) {
        @e_2(name = "waiting")
        WAITING("waiting"),
        @e_2(name = "processing")
        PROCESSING("processing"),
        @e_2(name = "success")
        SUCCESS("success"),
        @e_2(name = "failed")
        FAILED("failed"),
    }
}
