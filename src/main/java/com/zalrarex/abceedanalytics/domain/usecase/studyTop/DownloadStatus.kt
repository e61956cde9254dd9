/*
 * Snapshot of one Android DownloadManager download identified by key and dlId. It holds the byte
 * counts and the manager's raw status and reason codes, and derives readable names, an exception,
 * completion flags and a progress fraction from them.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import android.app.DownloadManager
import android.net.Uri
import java.io.File
import kotlin.math.max

data class DownloadStatus(
    val dlId: Long,
    val key: String,
    val origUri: Uri,
    val destFile: File,
    val downloadedSize: Long,
    val totalSize: Long,
    val status: Int,
    val reason: Int?
) {
    /**
     * Starting snapshot with zero sizes and no reason, pending unless another status is passed.
     */
    constructor(
        dlId: Long,
        key: String,
        origUri: Uri,
        destFile: File,
        status: Int = DownloadManager.STATUS_PENDING
    ) : this(
        dlId,
        key,
        origUri,
        destFile,
        0L,
        0L,
        status,
        null
    )

    val statusString = when (status) {
        DownloadManager.STATUS_PENDING -> "STATUS_PENDING"
        DownloadManager.STATUS_RUNNING -> "STATUS_RUNNING"
        DownloadManager.STATUS_PAUSED -> "STATUS_PAUSED"
        DownloadManager.STATUS_SUCCESSFUL -> "STATUS_SUCCESSFUL"
        DownloadManager.STATUS_FAILED -> "STATUS_FAILED"
        else -> null
    }

    /**
     * A null reason, or a code not listed here such as a pause reason, gives null.
     */
    val reasonString = when (reason) {
        DownloadManager.ERROR_CANNOT_RESUME -> "ERROR_CANNOT_RESUME"
        DownloadManager.ERROR_DEVICE_NOT_FOUND -> "ERROR_DEVICE_NOT_FOUND"
        DownloadManager.ERROR_FILE_ALREADY_EXISTS -> "ERROR_FILE_ALREADY_EXISTS"
        DownloadManager.ERROR_FILE_ERROR -> "ERROR_FILE_ERROR"
        DownloadManager.ERROR_HTTP_DATA_ERROR -> "ERROR_HTTP_DATA_ERROR"
        DownloadManager.ERROR_INSUFFICIENT_SPACE -> "ERROR_INSUFFICIENT_SPACE"
        DownloadManager.ERROR_TOO_MANY_REDIRECTS -> "ERROR_TOO_MANY_REDIRECTS"
        DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> "ERROR_UNHANDLED_HTTP_CODE"
        DownloadManager.ERROR_UNKNOWN -> "ERROR_UNKNOWN"
        else -> null
    }

    /**
     * Built from reasonString rather than status, so a failed status with an unlisted reason
     * carries no exception.
     */
    val exception: Exception? = reasonString?.let { DownloadException(it) }

    val isTerminated get() = status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED
    val isSuccess get() = status == DownloadManager.STATUS_SUCCESSFUL
    val percent get() = when (status) {
        // This is a fraction, not a percentage: 512 of 2048 bytes gives 0.25, and a total of 0 or
        // less gives 0 instead of dividing.
        DownloadManager.STATUS_RUNNING -> if (totalSize > 0) downloadedSize.toFloat() / totalSize else 0.0f
        DownloadManager.STATUS_SUCCESSFUL -> 1.0f
        else -> 0.0f
    }

    override fun toString(): String {
        // The total is floored at 1 so the integer percentage never divides by zero; 512 of 2048
        // bytes prints 512/2048(25%).
        val total = max(1L, totalSize)
        return "$key($dlId):$downloadedSize/$total(${100 * downloadedSize / total}%):$statusString:$reasonString"
    }
}
