/*
 * Progress of one keyed URL download to a file, with its state and an optional error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import java.io.File

data class InternalDownloadStatus(
    val key: String,
    val url: String,
    val destFile: File,
    val downloadedSize: Long,
    val totalSize: Long,
    val status: InternalDownloadState,
    val error: String? = null
)
