/*
 * Carries the remaining question count and the explanation message lines returned for a posted
 * phrase question.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoPhraseAiExplanationPostResponse(
 val remaining_question_count: Int,
 val messages: List<VideoAiExplanationLineResource>
)
