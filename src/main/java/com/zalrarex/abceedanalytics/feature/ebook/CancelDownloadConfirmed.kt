/*
 * Runs after a download cancel is confirmed. It stops the download job, clears the cached
 * download, then asks the use case whether the book is on disk and sets Downloaded or
 * NotDownloaded through the view model's download status reducer.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * 確認取消下載後的清理：取消並等待下載任務結束、清除下載暫存，
 * 再依是否已下載更新狀態。
 */
internal suspend fun CoroutineScope.cancelDownloadConfirmed(
    model: EbookReaderViewModel,
    job: Job?,
) {
    // Waiting for the job to end first stops a running download from writing after the cache is
    // cleared; a null job goes straight to cleanup.
    job?.cancelAndJoin()
    try {
        model.ebookUseCase.cleanupDownloadCache(model.idBook)
    } catch (e: Throwable) {
        // Rethrowing cancellation lets the coroutine still stop; any other failure is only logged,
        // and the status update below still runs.
        if (e is CancellationException) throw e
        logError(e)
    }
    if (model.ebookUseCase.isDownloaded(model.idBook)) {
        updateNonNull(
            model._state,
            EbookDownloadStatus.Downloaded,
            model.downloadStatusReducer
        )
        // Only the Downloaded branch starts a background revision check.
        model.checkRevisionInBackground()
    } else {
        updateNonNull(
            model._state,
            EbookDownloadStatus.NotDownloaded,
            model.downloadStatusReducer
        )
    }
}
