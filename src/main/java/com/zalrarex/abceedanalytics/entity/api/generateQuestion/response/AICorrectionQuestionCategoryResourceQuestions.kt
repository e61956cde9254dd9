/*
 * Holds one question from a category list. Title and content are required, while the image URL,
 * time limit and word-count bounds may be null.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

import com.squareup.moshi.Json

data class AICorrectionQuestionCategoryResourceQuestions(
    val title: String,
    val content: String,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "time_limit_seconds")
    val timeLimitSeconds: Int?,
    @Json(name = "min_word_count")
    val minWordCount: Int?,
    @Json(name = "max_word_count")
    val maxWordCount: Int?,
)
