/*
 * One search hit: zero-based PDF page, character offset and length.
 */
package com.zalrarex.abceedanalytics.feature.ebook

data class EbookSearchResult(
    val pageIndex: Int,
    val charIndex: Int,
    val charCount: Int,
)
