/*
 * Holds one lesson's id, its lock flag and the progress entries for its questions.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningProgressLevelChapterLessonResource(
    val lesson_id: Int,
    val is_locked: Boolean,
    val questions: List<PhraseLearningProgressLevelChapterLessonQuestionResource>,
)
