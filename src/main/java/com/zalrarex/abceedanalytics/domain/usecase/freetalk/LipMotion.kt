/*
 * Pairs a lip shape with a start and end position, both in seconds.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class LipMotion(
    val shape: LipShape,
    val startPositionSec: Double,
    val endPositionSec: Double,
)
