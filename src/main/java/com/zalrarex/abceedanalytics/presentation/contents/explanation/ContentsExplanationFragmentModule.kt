/*
 * Dagger module that builds the two presenters of the contents explanation screen from injected
 * collaborators. provideContentsExplanationPresenter passes its nineteen parameters straight
 * through and adds one AudioRecognitionStore created inline, so that store never comes from the
 * graph. provideDownloadablePresenter forwards its seven dependencies unchanged. Neither method
 * carries a scope annotation, so Dagger calls it for each injection request and each request gets
 * a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.content.Context
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateBrowsingHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.grammar.FetchGrammarCheckSuggestsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import dagger.Module
import dagger.Provides

/**
 * The module holds no fields, so every binding depends only on the arguments Dagger passes to the
 * methods below.
 */
@Module
class ContentsExplanationFragmentModule {
    /**
     * The presenter constructor is called by position, so this argument list must stay in step
     * with it. The order matches the parameter order here, except that a fresh
     * AudioRecognitionStore goes between useCaseHandler and bookUseCase. Every presenter built
     * here therefore gets its own audio recognition store, while pronounceStore and fluxDispatcher
     * are whatever instances the graph binds. Adding a dependency means adding a parameter here
     * and placing it at the matching constructor position.
     */
    @Provides
    fun provideContentsExplanationPresenter(
        syncAccountManageUseCase: SyncAccountManageUseCase,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        updateBrowsingHistoryUseCase: UpdateBrowsingHistoryUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        managePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
        syncMyWordManageUseCase: SyncMyWordManageUseCase,
        deleteCategoryContentUseCase: DeleteCategoryContentUseCase,
        syncManageBookMarkUseCase: SyncManageBookMarkUseCase,
        syncManageMemoUseCase: SyncManageMemoUseCase,
        downloadUseCase: SyncManageDownloadFileUseCase,
        findContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
        fetchGrammarCheckSuggestUseCase: FetchGrammarCheckSuggestsUseCase,
        audioRecognitionUseCase: AudioRecognitionUseCase,
        studyTimeUseCase: StudyTimeUseCase,
        useCaseHandler: UseCaseHandler,
        bookUseCase: BookUseCase,
        pronounceUseCase: PronounceUseCase,
        pronounceStore: PronounceStore,
        fluxDispatcher: FluxDispatcher
    ) = ContentsExplanationPresenter(
        syncAccountManageUseCase,
        updateContentsStatusUseCase,
        updateBrowsingHistoryUseCase,
        syncManageContentsStatusUseCase,
        managePlayingInfoUseCase,
        syncMyWordManageUseCase,
        deleteCategoryContentUseCase,
        syncManageBookMarkUseCase,
        syncManageMemoUseCase,
        downloadUseCase,
        findContentsQuestionsUrlUseCase,
        fetchGrammarCheckSuggestUseCase,
        audioRecognitionUseCase,
        studyTimeUseCase,
        useCaseHandler,
        AudioRecognitionStore(),
        bookUseCase,
        pronounceUseCase,
        pronounceStore,
        fluxDispatcher
    )

    /**
     * Builds a new DownloadablePresenter per request. The Context and the six download, unzip and
     * signed-URL collaborators are passed on in the same order they are declared, with no values
     * created here.
     */
    @Provides
    fun provideDownloadablePresenter(
        context: Context,
        manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        unZipSoundFileUseCase: UnZipSoundFileUseCase,
        getAudioSignedUrlUseCase: GetAudioSignedUrlUseCase,
        getContentsSignedUrlUseCase: GetContentsSignedUrlUseCase,
        getContentsPartSignedUrlUseCase: GetContentsPartsSignedUrlUseCase,
        useCaseHandler: UseCaseHandler
    ) = DownloadablePresenter(
        context,
        manageDownloadFileUseCase,
        unZipSoundFileUseCase,
        getAudioSignedUrlUseCase,
        getContentsSignedUrlUseCase,
        getContentsPartSignedUrlUseCase,
        useCaseHandler
    )
}
