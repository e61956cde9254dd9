package com.zalrarex.abceedanalytics.feature.pdf

/** 单页匹配。 */
data class PdfPageMatch(val charIndex: Int, val charCount: Int)
