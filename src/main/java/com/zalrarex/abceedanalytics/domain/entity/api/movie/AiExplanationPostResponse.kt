/*
 * Pairs a remaining question count with a list of explanation line resources.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

data class AiExplanationPostResponse(
    val remaining_question_count: Int,
    val lines: List<VideoAIExplanationLineResource>
)
