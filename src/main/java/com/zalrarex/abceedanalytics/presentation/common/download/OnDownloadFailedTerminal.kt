/*
 * The default action for a failed terminal state: it takes a terminal owner and shows the download
 * error dialog with the UNKNOWN error type.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * 失敗終端時の既定 UI 反映。
 */
internal object OnDownloadFailedTerminal : (DownloadablePresenter.TerminalOwner) -> Unit {
    override fun invoke(owner: DownloadablePresenter.TerminalOwner) {
        owner.callBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
    }
}
