/*
 * Immutable record of one test part and question, with its record id and applied sentence count.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

data class AppliedGradingResult(
    val idRecord: String,
    val idTest: String,
    val numPart: Int,
    val numQuestion: Int,
    val appliedSentenceCount: Int,
)
