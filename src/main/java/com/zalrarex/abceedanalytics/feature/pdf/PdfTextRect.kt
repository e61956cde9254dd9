package com.zalrarex.abceedanalytics.feature.pdf

/**
 * A piece of text on a PDF page together with its bounding rectangle.
 */
data class PdfTextRect(
    val text: String,
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
)
