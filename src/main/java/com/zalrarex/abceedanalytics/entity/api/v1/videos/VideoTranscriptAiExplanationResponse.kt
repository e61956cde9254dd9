/*
 * Response holding explanation lines plus remaining_question_count and question_limit integers,
 * each mapped from its snake_case JSON key through Moshi @Json.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import com.squareup.moshi.Json

data class VideoTranscriptAiExplanationResponse(
    val lines: List<VideoTranscriptAiExplanationLineResource>,
    @Json(name = "remaining_question_count")
    val remainingQuestionCount: Int,
    @Json(name = "question_limit")
    val questionLimit: Int,
)
