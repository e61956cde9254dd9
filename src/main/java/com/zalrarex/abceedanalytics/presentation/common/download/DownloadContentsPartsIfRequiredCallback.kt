/*
 * Builds download jobs from signed part URLs the same way, but always reports errors through
 * mCallBack. It starts the download with usePartCallBack set to true instead of an ignore flag.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal class DownloadContentsPartsIfRequiredCallback(private val downloadFileMap: Map<Int, DownloadFile>, private val presenter: DownloadablePresenter) : UseCase.UseCaseCallback<GetContentsPartsSignedUrlUseCase.ResponseValue> {
    override fun onSuccess(response: GetContentsPartsSignedUrlUseCase.ResponseValue) {
        val downloadFileList: MutableList<DownloadFile> = ArrayList<DownloadFile>()
        response.solveType.part_list.forEach { signedContentsPart ->
            downloadFileMap[signedContentsPart.num_part]?.also {
                downloadFileList.add(DownloadFile(signedContentsPart.zip_file_url_signed, it.absolutePath))
            }
        }
        presenter.startDownload(downloadFileList, usePartCallBack = true)
    }

    override fun onError(errorType: UseCaseErrorType) {
        presenter.mCallBack.showDownloadErrorDialog(errorType)
    }
}
