/*
 * Turns a signed-URL response into download jobs by pairing each returned part with the entry in
 * downloadFileMap that has the same num_part. The list then goes to presenter.startDownload.
 * ignoreCallBack is passed on to the download and also hides the error dialog on failure.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class DownloadContentsPartIfRequiredCallback(private val downloadFileMap: Map<Int, DownloadFile>, private val presenter: DownloadablePresenter, private val ignoreCallBack: Boolean) : UseCase.UseCaseCallback<GetContentsSignedUrlUseCase.ResponseValue> {
    override fun onSuccess(response: GetContentsSignedUrlUseCase.ResponseValue) {
        val downloadFileList: MutableList<DownloadFile> = ArrayList<DownloadFile>()
        response.solveType.part_list.forEach { signedContentsPart ->
            downloadFileMap[signedContentsPart.num_part]?.also {
                // The URL comes from the response, and the local target path comes from the map
                // entry.
                downloadFileList.add(DownloadFile(signedContentsPart.zip_file_url_signed, it.absolutePath))
            }
        }
        presenter.startDownload(downloadFileList, ignoreCallBack = ignoreCallBack)
    }

    override fun onError(errorType: UseCaseErrorType) {
        if (!ignoreCallBack) {
            presenter.mCallBack.showDownloadErrorDialog(errorType)
        }
    }
}
