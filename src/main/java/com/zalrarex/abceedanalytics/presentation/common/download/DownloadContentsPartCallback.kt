/*
 * Handles the signed-URL lookup for a single contents part: it writes the matching URL into the
 * supplied DownloadFile and starts downloading just that file. There is no ignoreCallBack flag, so
 * every outcome surfaces through the presenter's dialogs.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logWarn

class DownloadContentsPartCallback(
    private val idTest: String,
    private val part: BooksContentsPart,
    private val presenter: DownloadablePresenter,
    private val downloadFile: DownloadFile,
) : UseCase.UseCaseCallback<GetContentsSignedUrlUseCase.ResponseValue> {
    override fun onSuccess(response: GetContentsSignedUrlUseCase.ResponseValue) {
        // Keeps the non-null signed URLs of entries whose num_part equals this part's. For
        // example, entries for parts 1 and 2 with a target of 2 leave at most one URL.
        val candidateUrls = response.solveType.part_list
            .filter { it.num_part == part.num_part }
            .map { it.zip_file_url_signed }
            .filterNotNull()
        val signedUrl = candidateUrls.firstOrNull()
        // A missing or blank URL is treated as an unknown error. The logged candidateUrlCount
        // tells the cases apart: 0 means no usable entry matched, and above 0 means the first URL
        // was blank.
        if (signedUrl.isNullOrBlank()) {
            logWarn(
                "DL.contents_part_single_signed_url_missing_part: " +
                    "id_test=$idTest, num_part=${part.num_part}, candidateUrlCount=${candidateUrls.size}, responsePartCount=${response.solveType.part_list.size}"
            )
            presenter.mCallBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
            return
        }
        // The URL is set on this same instance before it is handed to startDownload.
        downloadFile.url = signedUrl
        presenter.mCallBack.showDownloadingDialog()
        presenter.startDownload(
            useDownloadFiles = listOf(downloadFile),
        )
    }

    override fun onError(errorType: UseCaseErrorType) {
        logWarn(
            "DL.contents_part_single_signed_url_failed: " +
                "errorType=$errorType, id_test=$idTest, num_part=${part.num_part}"
        )
        presenter.mCallBack.showDownloadErrorDialog(errorType)
    }
}
