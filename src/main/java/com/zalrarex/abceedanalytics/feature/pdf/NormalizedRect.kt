/*
 * Holds the four edges of a rectangle as doubles, with value equality.
 */
package com.zalrarex.abceedanalytics.feature.pdf

data class NormalizedRect(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double
)
