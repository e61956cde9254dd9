/*
 * Does the same as DownloadAudioCallback but for the part-download path, used when an album's
 * audio must be fetched before study starts. On success it builds one DownloadFile from the signed
 * zip URL and the album's private sound path. It writes that list into the shared Ref and starts
 * the download with usePartCallBack set, so progress goes to mPartCallBack. It carries
 * studyStartRequestToken into the download or into finishDownload. On error it logs and shows the
 * dialog.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailAlbum
import com.zalrarex.abceedanalytics.domain.entity.download.DownloadFile
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlin.jvm.internal.Ref

internal class DownloadAudioIfRequiredCallback(
    private val context: Context,
    private val idBook: String,
    private val idTest: String,
    private val album: BookDetailAlbum,
    private val downloadFiles: Ref.ObjectRef<List<DownloadFile>>,
    private val presenter: DownloadablePresenter,
    private val studyStartRequestToken: Long?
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
                    album.id_album
                )
            )
        )
        // Publishing through the Ref lets the caller that built this callback read the list it
        // queued.
        downloadFiles.element = paths
        if (paths.isNotEmpty()) {
            // The study-start token is passed on, and it may be null.
            presenter.startDownload(
                downloadFiles.element,
                usePartCallBack = true,
                studyStartRequestToken = studyStartRequestToken
            )
        } else {
            // The token is passed on here too, so the caller can match this finish to its
            // study-start request.
            presenter.mCallBack.finishDownload(true, studyStartRequestToken)
        }
    }

    /**
     * The token is not passed to the dialog, so this error path doesn't carry it back.
     */
    override fun onError(errorType: UseCaseErrorType) {
        logWarn(
            "DL.audio_required_signed_url_failed: errorType=$errorType, id_test=$idTest, id_album=${album.id_album}"
        )
        presenter.mCallBack.showDownloadErrorDialog(errorType)
    }
}
