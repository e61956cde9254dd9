/*
 * Sends a batch's progress percent to mPartCallBack or mCallBack. It drops the update once the
 * batch is invalidated, and sends nothing when mPartCallBack is null.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

internal fun DownloadablePresenter.notifyBatchProgress(
    batchId: Long,
    usePartCallBack: Boolean,
    percent: Float
) {
    if (isBatchInvalidated(batchId)) return
    if (usePartCallBack) {
        mPartCallBack?.progressContentPartDownload(percent)
    } else {
        mCallBack.progressDownload(percent)
    }
}
