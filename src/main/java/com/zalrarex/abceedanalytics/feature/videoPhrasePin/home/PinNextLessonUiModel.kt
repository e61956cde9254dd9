/*
 * Identifies the next unanswered, unlocked lesson for resuming pin learning.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

data class PinNextLessonUiModel(
    val idTest: String,
    val level: Int,
    val chapterId: Int,
    val lessonId: Int,
)
