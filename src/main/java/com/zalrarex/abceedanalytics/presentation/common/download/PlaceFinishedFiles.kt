/*
 * Places each successfully received file at its destination, then reports completion and settles
 * the batch. Placement runs on the caller's dispatcher one status at a time. Any failure clears a
 * single allUnzipped flag. That flag then controls both the success callback and the outcome
 * passed to settleActiveBatch on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadStatus
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.BatchToken
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.FailureTerminalState
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.PendingDownloadRequest
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.TerminalOwner
import com.zalrarex.abceedanalytics.utils.ContentsZipOwner
import com.zalrarex.abceedanalytics.utils.DownloadLogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 受信成功したファイルを配置先へ展開・配置し、メインスレッドで完了通知とバッチ確定を行う。
 */
internal suspend fun DownloadablePresenter.placeFinishedFiles(
    scope: CoroutineScope,
    statusList: List<DownloadStatus>,
    pathToDlFile: Map<String, DownloadFile?>,
    pathToOwners: Map<String, Set<ContentsZipOwner>>,
    batchId: Long,
    ignoreCallBack: Boolean,
    usePartCallBack: Boolean,
    studyStartRequestToken: Long?,
    token: BatchToken,
    activeRequest: PendingDownloadRequest,
    terminalState: FailureTerminalState,
    terminalOwner: TerminalOwner
) {
    // 配置フェーズ: 受信済みファイルの配置処理
    var allUnzipped = true
    for (status in statusList) {
        // Statuses that did not succeed are skipped and leave allUnzipped untouched. A list with
        // no successes, or an empty list, therefore counts as fully placed.
        if (status.isSuccess) {
            val downloadFile = pathToDlFile[status.key]
            if (downloadFile != null) {
                val file = File(downloadFile.absolutePath)
                try {
                    contentsZipPublisher.publish(
                        status.destFile,
                        file,
                        pathToOwners[status.key].orEmpty()
                    )
                } catch (e: Exception) {
                    // A publish exception is logged and recorded for that file only, and the loop
                    // goes on to the remaining statuses.
                    scope.logWarn(
                        "DL.unzip_failed: key=" + DownloadLogUtils.keyForLog(status.key) + ", code=" + DownloadLogUtils.downloadErrorCodeForLog(e)
                    )
                    allUnzipped = false
                }
            } else {
                // DownloadFile がない → 配置失敗扱い
                allUnzipped = false
            }
        }
    }

    // UI 通知とバッチ確定（メインスレッド）
    withContext(Dispatchers.Main) {
        // Completion is reported only when every file was placed, the batch is still current and
        // callbacks are not ignored. If mPartCallBack is null, nothing is reported.
        if (allUnzipped && isCurrentBatch(batchId) && !ignoreCallBack) {
            if (usePartCallBack) {
                mPartCallBack?.finishContentPartDownload(true)
            } else {
                mCallBack.finishDownload(true, studyStartRequestToken)
            }
        }
        // Settling runs even when the callback was skipped, so a stale or silenced batch is still
        // closed, with the placement result as its outcome.
        settleActiveBatch(
            token,
            allUnzipped,
            activeRequest,
            terminalState,
            terminalOwner
        )
    }
}
