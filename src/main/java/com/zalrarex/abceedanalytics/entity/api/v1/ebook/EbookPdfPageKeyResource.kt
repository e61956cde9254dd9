/*
 * Pairs a page number with its page_key string, as an entry of page_keys.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.ebook

data class EbookPdfPageKeyResource(
    val page: Int,
    val page_key: String
)
