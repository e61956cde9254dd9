/*
 * Pairs explanation message lines with both the remaining question count and the overall question
 * limit.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoPhraseAiExplanationResponse(
  val messages : List<VideoAiExplanationLineResource>,
  val remaining_question_count : Int,
  val question_limit : Int
)
