/*
 * Summarizes phrase learning progress as a list of per-level summary resources plus the current
 * level, a type from the movie package.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

data class VideoPhraseLearningProgressSummaryResponse(
  val progress: List<PhraseLearningProgressLevelSummaryResource>,
  val current_level: PhraseLearningLevel
)
