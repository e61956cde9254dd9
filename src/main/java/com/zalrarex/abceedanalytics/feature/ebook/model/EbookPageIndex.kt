/*
 * Pairs a page index with a title string, compared by value as a data class.
 */
package com.zalrarex.abceedanalytics.feature.ebook.model

data class EbookPageIndex(
    val pageIndex: Int,
    val title: String,
)
