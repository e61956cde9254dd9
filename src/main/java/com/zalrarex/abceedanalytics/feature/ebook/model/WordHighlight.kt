/*
 * Pairs a word with a page index, compared by value as a data class.
 */
package com.zalrarex.abceedanalytics.feature.ebook.model

data class WordHighlight(
    val word: String,
    val pageIndex: Int,
)
