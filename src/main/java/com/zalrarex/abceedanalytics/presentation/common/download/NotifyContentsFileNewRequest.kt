/*
 * Announces a new contents-file download request by calling notifyNewDownloadRequest with false.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

internal fun DownloadablePresenter.notifyContentsFileNewRequest() {
    notifyNewDownloadRequest(false)
}
