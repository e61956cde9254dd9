/*
 * Explanation lines plus remaining question count and question limit, both plain integers.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

data class AiExplanationResponse(
    val lines: List<VideoAIExplanationLineResource>,
    val remaining_question_count: Int,
    val question_limit: Int,
)
