/*
 * Closes the active batch with a fixed false outcome, for paths where no success should be
 * reported. The token, request, terminal state and owner are passed through unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.BatchToken
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.FailureTerminalState
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.PendingDownloadRequest
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.TerminalOwner

/** バッチを成功扱いにせず確定する（[settleActiveBatch] への委譲） */
internal fun DownloadablePresenter.settleBatchAfterFinish(
    token: BatchToken,
    activeRequest: PendingDownloadRequest,
    terminalState: FailureTerminalState,
    terminalOwner: TerminalOwner,
) {
    // No callback is notified here; only settleActiveBatch is called.
    settleActiveBatch(token, false, activeRequest, terminalState, terminalOwner)
}
