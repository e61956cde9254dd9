package com.zalrarex.abceedanalytics.feature.generateQuestion

/** Etiketleri ayiklanmis duz metin ve alti cizili araliklar. */
data class ParsedContent(
    val text: String,
    val underlineRanges: List<UnderlineRange>
)
