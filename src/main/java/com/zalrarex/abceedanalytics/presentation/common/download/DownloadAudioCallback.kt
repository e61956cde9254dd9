/*
 * Turns a signed-URL reply for an album's audio into a download. On success it pairs the signed
 * zip URL with the app-private sound path for this book, test and album as one DownloadFile. It
 * stores that list in the shared Ref and passes it to the presenter's startDownload, which reports
 * to the main callback. On error it logs the ids and shows the download error dialog.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlin.jvm.internal.Ref

internal class DownloadAudioCallback(
    private val context: Context,
    private val idBook: String,
    private val idTest: String,
    private val idAlbum: String,
    private val downloadFiles: Ref.ObjectRef<List<DownloadFile>>,
    private val presenter: DownloadablePresenter
) : UseCase.UseCaseCallback<GetAudioSignedUrlUseCase.ResponseValue> {

    override fun onSuccess(response: GetAudioSignedUrlUseCase.ResponseValue) {
        val paths = ArrayList<DownloadFile>()
        paths.add(
            DownloadFile(
                response.res.zip_file_url_signed,
                SoundUtils.getPrivateAbsoluteSoundFileBasePath(
                    context,
                    idBook,
                    idTest,
                    idAlbum
                )
            )
        )
        // The caller holds the same Ref, so it sees this list after the callback returns.
        downloadFiles.element = paths
        if (paths.size > 0) {
            presenter.startDownload(downloadFiles.element)
        } else {
            presenter.mCallBack.finishDownload(true)
        }
    }

    /**
     * No download starts here, and the error type is passed to the dialog unchanged.
     */
    override fun onError(errorType: UseCaseErrorType) {
        logWarn("DL.audio_signed_url_failed: errorType=$errorType, id_test=$idTest, id_album=$idAlbum")
        presenter.mCallBack.showDownloadErrorDialog(errorType)
    }
}
