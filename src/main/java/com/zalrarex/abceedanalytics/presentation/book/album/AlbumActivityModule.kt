/*
 * Builds the album screen's two presenters from use cases handed in by the caller. Neither method
 * keeps state: each call constructs a new presenter and passes every argument straight through
 * without changing it. Both signatures take a UseCaseHandler, so one handler can be shared between
 * the two presenters. Nothing links the two calls, so they can run in either order or on their
 * own.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import android.content.Context
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.FindAlbumsDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.FindContentsAllUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter

/**
 * Holds no fields, so one instance can serve any number of provide calls, and every presenter it
 * returns is a separate new object.
 */
class AlbumActivityModule {
    /**
     * Takes nineteen use cases plus a UseCaseHandler and returns a new AlbumPresenter. No
     * parameter is nullable or defaulted, so the caller must supply every one of them.
     */
    fun provideAlbumPresenter(
        sendAcquireUseCase: SendAcquireUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        accountUsecase: SyncAccountManageUseCase,
        playingUseCase: SyncManageAlbumPlayingInfoUseCase,
        saveAlbumPlayingInfoUseCase: SaveAlbumPlayingInfoUseCase,
        joinAcquireStatusUseCase: JoinAcquireStatusUseCase,
        updateAcquireStatusUseCase: UpdateAcquireStatusUseCase,
        manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        narrowDownUseCase: NarrowDownUseCase,
        updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        findContentsQuestionUseCase: FindContentsQuestionUseCase,
        syncMyWordManageUseCase: SyncMyWordManageUseCase,
        sendActionLogUseCase: SendActionLogUseCase,
        findAlbumsDetailCacheUseCase: FindAlbumsDetailUseCase,
        findContentsAllUseCase: FindContentsAllUseCase,
        getAlbumDetailsUrlUseCase: GetAlbumDetailsUrlUseCase,
        getAlbumDetailsUrlsUseCase: GetAlbumDetailsUrlsUseCase,
        studyTimeUseCase: StudyTimeUseCase,
        useCaseHandler: UseCaseHandler
    ): AlbumPresenter {
        // Arguments are passed by position, so this list has to follow AlbumPresenter's
        // constructor order. findAlbumsDetailCacheUseCase fills the FindAlbumsDetailUseCase slot.
        // Adding, removing or moving a constructor parameter means editing both the signature
        // above and this list.
        return AlbumPresenter(
            sendAcquireUseCase,
            syncManageContentsStatusUseCase,
            accountUsecase,
            playingUseCase,
            saveAlbumPlayingInfoUseCase,
            joinAcquireStatusUseCase,
            updateAcquireStatusUseCase,
            manageNarrowDownConditionUseCase,
            narrowDownUseCase,
            updateDailyStudyTimeUseCase,
            updateContentsStatusUseCase,
            findContentsQuestionUseCase,
            syncMyWordManageUseCase,
            sendActionLogUseCase,
            findAlbumsDetailCacheUseCase,
            findContentsAllUseCase,
            getAlbumDetailsUrlUseCase,
            getAlbumDetailsUrlsUseCase,
            studyTimeUseCase,
            useCaseHandler
        )
    }

    /**
     * Builds the download-side presenter from an Android Context, five download and signed-URL use
     * cases and the UseCaseHandler, again with no defaults or nullable inputs.
     */
    fun provideDownloadablePresenter(
        context: Context,
        manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        unZipSoundFileUseCase: UnZipSoundFileUseCase,
        getAudioSignedUrlUseCase: GetAudioSignedUrlUseCase,
        getContentsSignedUrlUseCase: GetContentsSignedUrlUseCase,
        getContentsPartSignedUrlUseCase: GetContentsPartsSignedUrlUseCase,
        useCaseHandler: UseCaseHandler
    ): DownloadablePresenter {
        // These arguments are also positional. Context comes first, then the file-management and
        // unzip use cases, then the signed-URL use cases for audio, whole contents and content
        // parts, and the handler last. This order matches DownloadablePresenter's constructor.
        return DownloadablePresenter(
            context,
            manageDownloadFileUseCase,
            unZipSoundFileUseCase,
            getAudioSignedUrlUseCase,
            getContentsSignedUrlUseCase,
            getContentsPartSignedUrlUseCase,
            useCaseHandler
        )
    }
}
