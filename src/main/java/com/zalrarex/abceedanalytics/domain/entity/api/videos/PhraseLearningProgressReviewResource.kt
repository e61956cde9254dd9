/*
 * Immutable value for one question's progress: where it sits by level, chapter and lesson ids and
 * numbers, its status, its answer and clear counts, and its phrase.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningProgressReviewResource(
    val level: Int,
    val chapter_id: Int,
    val chapter_number: Int,
    val lesson_id: Int,
    val lesson_number: Int,
    val question_id: Int,
    val status: QuestionStatus,
    val answer_count: Int,
    val clear_count: Int,
    val phrase: PhraseLearningLevelChapterLessonPhraseResource,
)
