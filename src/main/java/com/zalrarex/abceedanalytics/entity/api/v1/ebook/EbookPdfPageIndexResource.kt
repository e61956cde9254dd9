/*
 * Pairs a page number with its title, as an entry of page_indexes.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.ebook

data class EbookPdfPageIndexResource(
    val page: Int,
    val title: String
)
