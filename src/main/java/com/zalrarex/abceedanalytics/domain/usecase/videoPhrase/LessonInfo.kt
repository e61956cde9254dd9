/*
 * Immutable per-lesson summary holding lock state and question, acquired and review counts.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

data class LessonInfo(
    val lessonId: Int,
    val lessonNumber: Int,
    val isLocked: Boolean,
    val questionCount: Int,
    val acquiredCount: Int,
    val reviewCount: Int
)
