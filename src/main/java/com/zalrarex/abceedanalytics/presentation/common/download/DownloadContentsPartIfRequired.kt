/*
 * Downloads the missing files of one test part. It asks for the required-file map and finishes at
 * once if the map is empty; otherwise it fetches signed URLs for that part and passes the resolved
 * files to startDownload. ignoreCallBack suppresses the new-request notice, the finish callback
 * and the error dialogs, but it is still forwarded to notifyDownloadStarted and startDownload. The
 * signed-URL result arrives through the anonymous callback given to mUseCaseHandler.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadablePresenter.runDownloadContentsPartIfRequired(
    ignoreCallBack: Boolean,
    idTest: String,
    targetPart: BooksContentsPart,
) {
    if (!ignoreCallBack) {
        withContext(Dispatchers.Main) {
            notifyNewDownloadRequest(ignoreCallBack)
        }
    }

    // The map is built from a one-element part list, so it covers only targetPart.
    val requiredDownloadFileMap =
        manageDownloadFileUseCase.getContentsRequiredDownloadFileMap(
            context = mContext,
            id_test = idTest,
            part_list = listOf(targetPart),
        )
    if (requiredDownloadFileMap.isEmpty()) {
        if (!ignoreCallBack) {
            withContext(Dispatchers.Main) {
                // Unlike the contents-file path, no study start token is passed here.
                mCallBack.finishDownload(soundExists = true)
            }
        }
        return
    }

    withContext(Dispatchers.Main) {
        notifyDownloadStarted(ignoreCallBack = ignoreCallBack)
    }

    val request = GetContentsSignedUrlUseCase.RequestValues(
        id_test = idTest,
        solve_type = null,
        num_part = targetPart.num_part,
    )
    mUseCaseHandler.execute(
        mGetContentsSignedUrlUseCase,
        request,
        object : UseCase.UseCaseCallback<GetContentsSignedUrlUseCase.ResponseValue> {
            override fun onSuccess(response: GetContentsSignedUrlUseCase.ResponseValue) {
                val downloadList = resolveSignedDownloadFiles(
                    requiredFileMap = requiredDownloadFileMap,
                    responseParts = response.solveType.part_list,
                )
                // A null result from resolveSignedDownloadFiles counts as a failure. The log
                // records the map size and the response part count to help diagnose the mismatch.
                if (downloadList == null) {
                    logWarn(
                        "DL.contents_part_signed_url_empty: " +
                            "id_test=$idTest, num_part=${targetPart.num_part}, requiredMapSize=${requiredDownloadFileMap.size}, responsePartCount=${response.solveType.part_list.size}, ignoreCallBack=$ignoreCallBack"
                    )
                    if (!ignoreCallBack) {
                        mCallBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
                    }
                    // This path and onError both end without finishDownload, so with
                    // ignoreCallBack true the request finishes with no callback at all.
                    return
                }
                startDownload(
                    useDownloadFiles = downloadList,
                    ignoreCallBack = ignoreCallBack,
                )
            }

            override fun onError(errorType: UseCaseErrorType) {
                logWarn(
                    "DL.contents_part_signed_url_failed: " +
                        "errorType=$errorType, id_test=$idTest, num_part=${targetPart.num_part}"
                )
                if (!ignoreCallBack) {
                    mCallBack.showDownloadErrorDialog(errorType)
                }
            }
        }
    )
}
