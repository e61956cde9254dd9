/*
 * Four pronunciation sub-scores, each nullable so that a missing score stays distinct from zero.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

data class TranscriptionPronunciationScore(
    val accuracyScore: Double?,
    val fluencyScore: Double?,
    val completenessScore: Double?,
    val prosodyScore: Double?,
)
