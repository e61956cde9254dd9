/*
 * Summarizes one chapter by id and lock flag, with its clear and incomplete counts.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningProgressLevelChapterSummaryResource(
    val chapter_id: Int,
    val is_locked: Boolean,
    val clear_count: Int,
    val incomplete_count: Int,
)
