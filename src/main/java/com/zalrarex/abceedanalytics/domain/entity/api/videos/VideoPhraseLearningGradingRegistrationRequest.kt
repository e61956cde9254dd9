/*
 * Groups one lesson id with a list of per-question graded answers, and the list may be empty.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoPhraseLearningGradingRegistrationRequest(
  val lesson_id: Int,
  val answers : List<VideoPhraseLearningGradingRegistrationAnswer>
)
