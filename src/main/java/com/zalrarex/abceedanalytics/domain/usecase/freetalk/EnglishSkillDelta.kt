/*
 * Records one named skill's points and level both before and after, so callers can compare them.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class EnglishSkillDelta(
    val name: String,
    val beforePoints: Int,
    val beforeLevel: Int,
    val afterPoints: Int,
    val afterLevel: Int
)
