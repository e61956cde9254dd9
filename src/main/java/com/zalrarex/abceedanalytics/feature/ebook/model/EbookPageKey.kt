/*
 * Pairs a page index with a string key; two keys are equal only when both fields match.
 */
package com.zalrarex.abceedanalytics.feature.ebook.model

data class EbookPageKey(
    val pageIndex: Int,
    val pageKey: String,
)
