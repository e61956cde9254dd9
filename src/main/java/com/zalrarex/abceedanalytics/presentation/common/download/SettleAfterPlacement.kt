/*
 * Does the same completion-and-settle step as placeFinishedFiles, for callers that already know
 * both the download outcome and the placement outcome. It does not switch threads itself.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.BatchToken
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.FailureTerminalState
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.PendingDownloadRequest
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.TerminalOwner

/** ダウンロードと配置が共に成功した場合のみ完了通知し、バッチを確定する */
internal fun DownloadablePresenter.settleAfterPlacement(
    batchSucceeded: Boolean,
    allFilesPlaced: Boolean,
    batchId: Long,
    ignoreCallBack: Boolean,
    usePartCallBack: Boolean,
    studyStartRequestToken: Long?,
    token: BatchToken,
    activeRequest: PendingDownloadRequest,
    terminalState: FailureTerminalState,
    terminalOwner: TerminalOwner
) {
    // Both outcomes must hold. For example, a successful download with one unplaced file gives
    // false, so there is no completion callback and the batch is settled as failed.
    val success = batchSucceeded && allFilesPlaced
    if (success && isCurrentBatch(batchId) && !ignoreCallBack) {
        if (usePartCallBack) {
            mPartCallBack?.finishContentPartDownload(true)
        } else {
            mCallBack.finishDownload(true, studyStartRequestToken)
        }
    }
    // Settling runs even when the callback was skipped because the batch is stale or
    // ignoreCallBack is set.
    settleActiveBatch(
        token,
        success,
        activeRequest,
        terminalState,
        terminalOwner
    )
}
