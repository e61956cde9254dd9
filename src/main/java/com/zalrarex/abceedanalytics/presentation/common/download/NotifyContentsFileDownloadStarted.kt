/*
 * Signals that a contents-file download has started, passing ignoreCallBack to
 * notifyDownloadStarted.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

internal fun DownloadablePresenter.notifyContentsFileDownloadStarted(ignoreCallBack: Boolean) {
    notifyDownloadStarted(ignoreCallBack)
}
