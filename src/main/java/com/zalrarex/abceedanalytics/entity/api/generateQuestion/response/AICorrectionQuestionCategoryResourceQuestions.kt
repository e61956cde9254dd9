package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import u7.e_2

/**
 * This has no id, audioUrl or defaults, so every field must be passed.
 */
data class AICorrectionQuestionCategoryResourceQuestions(
    val title: String,
    val content: String,
    @field:e_2(name = "image_url")
    val imageUrl: String?,
    @field:e_2(name = "time_limit_seconds")
    val timeLimitSeconds: Int?,
    @field:e_2(name = "min_word_count")
    val minWordCount: Int?,
    @field:e_2(name = "max_word_count")
    val maxWordCount: Int?,
)
