/*
 * Summarizes progress within one level as a list of chapter summaries plus current_chapter_id,
 * which is nullable, so readers must handle it being null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

data class PhraseLearningProgressLevelSummaryResource(
    val level: PhraseLearningLevel,
    val current_chapter_id: Int?,
    val chapters: List<PhraseLearningProgressLevelChapterSummaryResource>,
)
