/*
 * Reports a finished download to mCallBack, always with soundExists set to true.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

internal suspend fun finishContentsFileIfRequiredDownload(presenter: DownloadablePresenter) {
    presenter.mCallBack.finishDownload(soundExists = true)
}
