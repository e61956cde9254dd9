package com.zalrarex.abceedanalytics.feature.generateQuestion

/** Duz metinde alti cizili karakter araligi (start dahil, end haric). */
data class UnderlineRange(val start: Int, val end: Int)
