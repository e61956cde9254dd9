/*
 * Pairs a lesson ID and a lock flag with that lesson's list of PhraseLearningPinQuestion values.
 */
package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

data class PhraseLearningPinLesson(
    val lesson_id: Int,
    val is_locked: Boolean,
    val questions: List<PhraseLearningPinQuestion>
)
