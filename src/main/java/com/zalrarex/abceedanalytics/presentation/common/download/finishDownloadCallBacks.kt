/*
 * Sends the end-of-download notice to the right listener, or to none when ignoreCallBack is true.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

internal suspend fun finishDownloadCallBacks(ignoreCallBack: Boolean, usePartCallBack: Boolean, presenter: DownloadablePresenter) {
    if (!ignoreCallBack) {
        if (usePartCallBack) {
            // mPartCallBack may be null, and then nothing is reported at all.
            presenter.mPartCallBack?.finishContentPartDownload(true)
        } else {
            presenter.mCallBack.finishDownload(soundExists = true)
        }
    }
}
