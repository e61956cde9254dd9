/*
 * Records one graded answer as a question id and a boolean status flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoPhraseLearningGradingRegistrationAnswer(
  val question_id: Int,
  val status: Boolean
)
