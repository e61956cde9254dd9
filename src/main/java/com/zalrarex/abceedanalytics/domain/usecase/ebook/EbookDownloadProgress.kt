/*
 * Byte counts for an ebook download: the total and the bytes received so far.
 */
package com.zalrarex.abceedanalytics.domain.usecase.ebook

data class EbookDownloadProgress(
    val totalBytes: Long,
    val downloadedBytes: Long
)
