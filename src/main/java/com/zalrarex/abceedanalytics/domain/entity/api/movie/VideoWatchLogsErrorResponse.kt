/*
 * Carries one error message and implements the java.io.Serializable marker, not the kotlinx
 * annotation.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.io.Serializable

data class VideoWatchLogsErrorResponse(
  val message: String,
) : Serializable
