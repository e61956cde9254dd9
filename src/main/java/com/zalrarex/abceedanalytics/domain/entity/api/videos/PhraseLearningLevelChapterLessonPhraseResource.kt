/*
 * Describes one phrase with id, number, optional texts, Double start and end positions, and an
 * optional question.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningLevelChapterLessonPhraseResource(
    val phrase_id: Int,
    val phrase_number: Int,
    val english_text: String?,
    val japanese_text: String?,
    val start_position: Double,
    val end_position: Double,
    val question: PhraseLearningLevelChapterLessonQuestionResource?
)
