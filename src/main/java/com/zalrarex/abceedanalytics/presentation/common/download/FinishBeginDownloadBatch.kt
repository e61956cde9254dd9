/*
 * Runs after a batch of downloads ends. It places the downloaded files through
 * placeDownloadedContentsFiles on the caller's dispatcher, then logs a sample of any files that
 * failed to place. It then switches to Dispatchers.Main and passes the batch's network result and
 * the placement result to settleAfterPlacement. The batch id, token, active request and terminal
 * state and owner go along unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadStatus
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.BatchToken
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.FailureTerminalState
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.PendingDownloadRequest
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.TerminalOwner
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadablePresenter.finishBeginDownloadBatch(
    scope: CoroutineScope,
    statusList: List<DownloadStatus>,
    pathToDlFile: Map<String, DownloadFile>,
    batchSucceeded: Boolean,
    batchId: Long,
    ignoreCallBack: Boolean,
    usePartCallBack: Boolean,
    studyStartRequestToken: Long?,
    token: BatchToken,
    activeRequest: PendingDownloadRequest,
    terminalState: FailureTerminalState,
    terminalOwner: TerminalOwner
) {
    val placedStatusList = placeDownloadedContentsFiles(statusList, pathToDlFile)
    // all() is true for an empty list, so an empty statusList counts as fully placed.
    val isSucceeded = placedStatusList.all { it.isPlaced }
    if (!isSucceeded) {
        val failed = placedStatusList.filter { !it.isPlaced }
        // The log is capped at five entries. With 12 failures, failed=12 is logged but detail
        // lists only the first 5.
        val detail = failed.take(5).joinToString("; ") {
            "${it.status.key} → $it"
        }
        scope.logWarn("DL.place_failed: total=${placedStatusList.size}, failed=${failed.size}, detail=[$detail]")
    }
    // Only settlement is moved to the main thread, and placement stays on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        settleAfterPlacement(
            batchSucceeded = batchSucceeded,
            allFilesPlaced = isSucceeded,
            batchId = batchId,
            ignoreCallBack = ignoreCallBack,
            usePartCallBack = usePartCallBack,
            studyStartRequestToken = studyStartRequestToken,
            token = token,
            activeRequest = activeRequest,
            terminalState = terminalState,
            terminalOwner = terminalOwner
        )
    }
}
