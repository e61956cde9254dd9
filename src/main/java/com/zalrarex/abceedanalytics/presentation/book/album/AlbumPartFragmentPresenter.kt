/*
 * Gives the album part screen a narrow view of two use cases: tutorial progress comes from the
 * account use case and per-audio download flags from the download use case. Each method passes
 * straight through, and the UseCaseHandler is held but not called here.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase

class AlbumPartFragmentPresenter (
    val mSyncManageDownloadFileUseCase: SyncManageDownloadFileUseCase,
    val mAccountUseCase: SyncAccountManageUseCase,
    val mUseCaseHandler: UseCaseHandler
){

    fun isAlbumListRowTutorialFinished(): Boolean {
        return mAccountUseCase.isAlbumListRowTutorialFinished

    }

    fun doneAlbumListRowTutorial() {
        return mAccountUseCase.doneAlbumListRowTutorial()

    }

    /**
     * The flag is looked up by the id_audio string, so the same key must be used when it is set.
     */
    fun getAudioDownloaded(id_audio: String): Boolean{
        return mSyncManageDownloadFileUseCase.getAudioDownloaded(id_audio)
    }
    fun setAudioDownloaded(id_audio: String, downloaded: Boolean){
        return mSyncManageDownloadFileUseCase.setAudioDownloaded(id_audio, downloaded)
    }
}
