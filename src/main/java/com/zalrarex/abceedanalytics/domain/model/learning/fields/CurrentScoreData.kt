/*
 * Carries a current score split into listening and reading parts, with full marks for each part, a
 * pass rate and a target score.
 */
package com.zalrarex.abceedanalytics.domain.model.learning.fields

data class CurrentScoreData(
    val isToeic : Boolean,
    val currentScore : Int,
    val currentListening : Int,
    val currentReading : Int,
    val passRatePercent : Int,
    val fullMarkReading : Int,
    val fullMarkListening : Int,
    val targetScore : Int
)
