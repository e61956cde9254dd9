/*
 * The latest answer to an original question: when it was created, plus an evaluation that may be
 * null.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import java.time.LocalDateTime

import com.squareup.moshi.Json

data class AICorrectionOriginalQuestionLatestAnswer(
    val evaluation: AICorrectionEvaluation?,

    @Json(name = "created_at")
    val createdAt: LocalDateTime
)
