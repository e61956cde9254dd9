/*
 * Carries a chapter's id, its lock flag and its lessons, each holding its own questions.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningProgressLevelChapterResponse(
    val chapter_id: Int,
    val is_locked: Boolean,
    val lessons: List<PhraseLearningProgressLevelChapterLessonResource>,
)
