/*
 * Holds only a boolean status, with no lesson or question id beside it.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoPhraseLearningProgressGradingRegistrationRequest(
  val status: Boolean
)
