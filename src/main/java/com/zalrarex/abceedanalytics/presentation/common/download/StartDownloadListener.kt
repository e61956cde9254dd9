/*
 * Turns download helper events into presenter callbacks: progress goes to the UI on the main
 * thread, and the finished batch is either unzipped or handed to the presenter for placing.
 * Unzipping and placing run on the IO dispatcher, and the success or error result is reported back
 * on the main thread. The usePartCallBack flag picks the part callback or the main callback, and
 * ignoreCallBack turns off most UI reporting. The pathToDlFile map ties each status key to its
 * DownloadFile.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadHelper
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadRequest
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadResult
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadStatus
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.ZipUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class StartDownloadListener constructor(
    private val usePartCallBack: Boolean,
    private val presenter: DownloadablePresenter,
    private val ignoreCallBack: Boolean,
    private val needUnZip: Boolean,
    private val pathToDlFile: MutableMap<String, DownloadFile>
) : DownloadHelper.Listener {

    /**
     * Results for single files are not used here; the outcome of the whole batch is judged from
     * the status list in onFinished.
     */
    override fun onDownloaded(result: DownloadResult) {}

    override fun onEnqueueFailed(e: Exception) {
        super.onEnqueueFailed(e)
    }

    override fun onProgress(percent: Float) {
        // MainScope runs on Dispatchers.Main, so the callback may touch the UI; a null
        // mPartCallBack drops the update without any error.
        MainScope().launch {
            if (usePartCallBack) {
                presenter.mPartCallBack?.progressContentPartDownload(percent)
            } else {
                presenter.mCallBack.progressDownload(percent)
            }
        }
    }

    override fun onDownloadFailed(request: DownloadRequest, e: Exception) {
        // When ignoreCallBack is set, a failed download shows no dialog.
        if (!ignoreCallBack) {
            MainScope().launch {
                showUnknownDownloadErrorDialog(presenter)
            }
        }
    }

    override fun onFinished(statusList: List<DownloadStatus>) {
        if (needUnZip) {
            // The dialog is shown before the IO work starts, from the thread that called
            // onFinished.
            presenter.mCallBack.showUnZippingDialog()
            CoroutineScope(Dispatchers.IO).launch {
                var isSuccessful = true
                statusList.forEach {
                    if (it.isSuccess) {
                        // A successful status whose key is not in pathToDlFile is not extracted
                        // and does not count as a failure. For example, keys {a, b} with only a
                        // mapped unzip a alone and can still report success.
                        val directory = pathToDlFile[it.key]?.let { file -> File(file.absolutePath) }
                        directory?.let { outDir ->
                            try {
                                ZipUtils.unArchiveZip(it.destFile, outDir)
                            } catch (e: Exception) {
                                // A failed extraction is skipped; the remaining archives are still processed.
                                isSuccessful = false
                            }
                        }
                    } else {
                        // A failed download marks the whole batch as failed, but the loop goes on
                        // to the other entries.
                        isSuccessful = false
                    }
                }
                // Runs once on the main thread after every archive has been tried; an error is
                // reported instead when a download or an extraction failed.
                withContext(Dispatchers.Main) {
                    if (isSuccessful) {
                        // ignoreCallBack is passed through here, so finishDownloadCallBacks
                        // decides for itself whether to report success.
                        finishDownloadCallBacks(ignoreCallBack, usePartCallBack, presenter)
                    } else if (!ignoreCallBack) {
                        presenter.mCallBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
                    }
                }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                // all() returns true on an empty placement list, so an empty batch counts as
                // successful.
                val isSuccessful = presenter.placeDownloadedContentsFiles(statusList, pathToDlFile).all { it.isPlaced }
                withContext(Dispatchers.Main) {
                    if (!ignoreCallBack) {
                        if (isSuccessful) {
                            if (usePartCallBack) {
                                presenter.mPartCallBack?.finishContentPartDownload(true)
                            } else {
                                presenter.mCallBack.finishDownload(true)
                            }
                        } else {
                            // Errors always go through mCallBack, even when usePartCallBack is
                            // set.
                            presenter.mCallBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
                        }
                    }
                }
            }
        }
    }
}
