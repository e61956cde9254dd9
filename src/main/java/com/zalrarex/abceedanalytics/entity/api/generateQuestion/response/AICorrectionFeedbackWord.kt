/*
 * One word of the feedback text, keyed by word_id, with optional start and end times that may be
 * null.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AICorrectionFeedbackWord(
    @Json(name = "word_id")
    val wordId: Int,

    val word: String,

    @Json(name = "start_time")
    val startTime: Double?,

    @Json(name = "end_time")
    val endTime: Double?
)
