/*
 * Supplies the two presenters the album part screen gets through Dagger: one that reads tutorial
 * and per-audio download flags, and one that handles downloads, built from the context, the
 * download-flag use case, the sound-unzipping use case and three signed-URL use cases. Dagger
 * resolves every parameter from other bindings and calls these methods when an injection asks for
 * the return type.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import android.content.Context
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import dagger.Module
import dagger.Provides

@Module
internal class AlbumPartFragmentModule {

    /**
     * No scope annotation is present, so Dagger calls this again and builds a new presenter for
     * each injection request.
     */
    @Provides
    fun provideAlbumPartFragmentPresenter(
        syncManageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        syncAccountManageUseCase: SyncAccountManageUseCase,
        useCaseHandler: UseCaseHandler
    ): AlbumPartFragmentPresenter {
        return AlbumPartFragmentPresenter(syncManageDownloadFileUseCase, syncAccountManageUseCase, useCaseHandler)
    }

    @Provides
    fun provideDownloadablePresenter(
        context: Context,
        manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        unZipSoundFileUseCase: UnZipSoundFileUseCase,
        getAudioSignedUrlUseCase: GetAudioSignedUrlUseCase,
        getContentsSignedUrlUseCase: GetContentsSignedUrlUseCase,
        getContentsPartSignedUrlUseCase: GetContentsPartsSignedUrlUseCase,
        useCaseHandler: UseCaseHandler
    ): DownloadablePresenter {
        // Unscoped like the provider above; the download-flag use case and the UseCaseHandler come
        // from the same bindings both methods use, while the unzip and signed-URL use cases are
        // only needed here.
        return DownloadablePresenter(
            mContext = context,
            manageDownloadFileUseCase = manageDownloadFileUseCase,
            mUnZipSoundFileUseCase = unZipSoundFileUseCase,
            mGetAudioSignedUrlUseCase = getAudioSignedUrlUseCase,
            mGetContentsSignedUrlUseCase = getContentsSignedUrlUseCase,
            mGetContentsPartSignedUrlUseCase = getContentsPartSignedUrlUseCase,
            mUseCaseHandler = useCaseHandler
        )
    }

}
