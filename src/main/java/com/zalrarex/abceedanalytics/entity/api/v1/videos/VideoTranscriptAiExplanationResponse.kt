package com.zalrarex.abceedanalytics.entity.api.v1.videos

import com.squareup.moshi.Json

data class VideoTranscriptAiExplanationResponse(
    val lines: List<VideoTranscriptAiExplanationLineResource>,
    @field:Json(name = "remaining_question_count")
    val remainingQuestionCount: Int,
    @field:Json(name = "question_limit")
    val questionLimit: Int,
)
