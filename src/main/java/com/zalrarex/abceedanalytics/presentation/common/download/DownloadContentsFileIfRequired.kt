/*
 * Works out which of the given contents files still need downloading, then either reports
 * completion at once or starts one batch download. Callbacks are switched to the main dispatcher,
 * while the file check and startDownload stay on the caller's context.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadablePresenter.runDownloadContentsFileIfRequired(
    ignoreCallBack: Boolean,
    downloadList: List<BooksContentsDownloadFile>,
    studyStartRequestToken: Long?,
) {
    if (!ignoreCallBack) {
        withContext(Dispatchers.Main) {
            notifyNewDownloadRequest(ignoreCallBack)
        }
    }
    val requestList = manageDownloadFileUseCase.getContentsFileRequiredDownloadFiles(
        context = mContext,
        download_list = downloadList,
    )
    // If nothing is missing, finish with soundExists true and the caller's token. With
    // ignoreCallBack true the method just returns.
    if (requestList.isEmpty()) {
        if (!ignoreCallBack) {
            withContext(Dispatchers.Main) {
                mCallBack.finishDownload(soundExists = true, studyStartRequestToken = studyStartRequestToken)
            }
        }
        return
    }
    withContext(Dispatchers.Main) {
        notifyDownloadStarted(ignoreCallBack = ignoreCallBack)
    }
    // This is the only startDownload call in the document that enables study continuation on
    // failure.
    startDownload(
        useDownloadFiles = requestList,
        ignoreCallBack = ignoreCallBack,
        allowStudyContinuationOnFailure = true,
        studyStartRequestToken = studyStartRequestToken,
    )
}
