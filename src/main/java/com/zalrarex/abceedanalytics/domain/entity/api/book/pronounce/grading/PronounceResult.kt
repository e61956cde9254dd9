/*
 * Carries one pronunciation grading: the expected answer, its sound length, and main plus
 * alternative recognition results.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading

data class PronounceResult(
    val correct_answer: String,
    val correct_sound_length: Float,
    val main_recognition_result: MainRecognitionResult,
    val alternative_recognition_results: List<AlternativeRecognitionResult>
)
