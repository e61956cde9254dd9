/*
 * Shows the unzip dialog through the presenter callback unless callbacks are ignored or the batch
 * was invalidated.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

/**
 * 解凍ダイアログの通知。
 * - [ignoreCallBack] 指定時、または無効化済みの batch では出さない。
 */
internal fun DownloadablePresenter.notifyUnZippingDialog(ignoreCallBack: Boolean, batchId: Long) {
    if (!ignoreCallBack && !isBatchInvalidated(batchId)) {
        mCallBack.showUnZippingDialog()
    }
}
