/*
 * Update flag plus a byte delta, as returned by inspectEbookUpdate.
 */
package com.zalrarex.abceedanalytics.domain.usecase.ebook

data class EbookUpdateInfo(
    val hasUpdate: Boolean,
    val deltaBytes: Long
)
