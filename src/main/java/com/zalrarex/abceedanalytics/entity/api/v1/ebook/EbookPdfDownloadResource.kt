/*
 * Describes the PDF download: its revision and size in bytes, plus lists of page titles and page
 * keys.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.ebook

data class EbookPdfDownloadResource(
    val revision: String,
    val size_bytes: Long,
    val page_indexes: List<EbookPdfPageIndexResource>,
    val page_keys: List<EbookPdfPageKeyResource>
)
