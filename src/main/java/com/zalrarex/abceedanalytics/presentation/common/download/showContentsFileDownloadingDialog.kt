/*
 * Asks the presenter's mCallBack to show the downloading dialog and does nothing else.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

internal suspend fun showContentsFileDownloadingDialog(presenter: DownloadablePresenter) {
    presenter.mCallBack.showDownloadingDialog()
}
