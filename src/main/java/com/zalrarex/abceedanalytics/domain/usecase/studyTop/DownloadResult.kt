/*
 * Pairs a download request with the status reported for it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

data class DownloadResult(
    val request: DownloadRequest,
    val status: DownloadStatus
)
