/*
 * Pairs the ordered segments with the total timeline length in milliseconds.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

data class ReadingTimeline(
    val segments: List<Segment>,
    val totalDurationMs: Long
)
