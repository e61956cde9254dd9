/*
 * Builds the objects the study table-of-contents top screen needs: a Flux dispatcher, a store, a
 * CompositeDisposable, the study-top use case, the screen presenter and a download presenter. Each
 * method returns a new instance on every call and keeps no state, so objects share anything only
 * through the arguments the caller passes in. The dispatcher, store and CompositeDisposable handed
 * to provideStudyTopUseCase and provideContentsStudyTopBasePresenter must be the same instances if
 * both are to work on one dispatcher and one store. The first three providers therefore have to
 * run before the use case, and the use case before the presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.FindContentsAllUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookConfirmTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopStore
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopUseCase
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopUseCaseImpl
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 学習目次TOP Activity モジュール
 */
class ContentsStudyTopBaseActivityModule {

    /**
     * Flux 用のイベントディスパッチャーを生成
     * @return FluxDispatcher
     */
    fun provideFluxDispatcher(): FluxDispatcher {
        // Each call makes a separate dispatcher, so objects built from two different calls are not
        // connected through it.
        return FluxDispatcher()
    }

    /**
     * 学習TOP:水平コンテンツリスト/垂直コンテンツリストStore生成
     * @return StudyTopStore
     */
    fun provideStudyTopStore(): StudyTopStore {
        // A new, separate store per call; the use case and presenter see the same state only when
        // both receive this one instance.
        return StudyTopStore()
    }

    fun provideCompositeDisposable(): CompositeDisposable {
        // The container collects RxJava subscriptions so they can be disposed together; once
        // disposed, RxJava disposes anything added to it later straight away, so a disposed
        // instance cannot be reused and a fresh one is needed.
        return CompositeDisposable()
    }

    fun provideStudyTopUseCase(
        dispatcher: FluxDispatcher,
        store: StudyTopStore,
        disposables: CompositeDisposable,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        myWordUseCase: SyncMyWordManageUseCase
    ): StudyTopUseCase {
        // The implementation is returned as the StudyTopUseCase interface, so callers depend only
        // on that type. The arguments go positionally in the order the constructor expects, and
        // the shared dispatcher, store and disposables pass through unchanged.
        return StudyTopUseCaseImpl(
            dispatcher,
            store,
            disposables,
            accountRep,
            bookRep,
            contentsRep,
            myWordUseCase
        )
    }

    /**
     * 新学習TOPプレゼンター生成
     * @param dispatcher
     * @return ContentsStudyTopBasePresenter
     */
    fun provideContentsStudyTopBasePresenter(
        dispatcher: FluxDispatcher,
        store: StudyTopStore,
        disposables: CompositeDisposable,
        useCase: StudyTopUseCase,
        syncAccountManageUseCase: SyncAccountManageUseCase,
        bookConfirmUseCase: GetBookConfirmTestUseCase,
        getContentsOverviewUseCase: GetContentsOverviewUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        narrowDownUseCase: NarrowDownUseCase,
        wordUseCase: SyncMyWordManageUseCase,
        findContentsQuestionUseCase: FindContentsQuestionUseCase,
        mUpdateContentsStatusUseCase: UpdateContentsStatusUseCase,
        findContentsAllUseCase: FindContentsAllUseCase,
        sendActionLogUseCase: SendActionLogUseCase,
        findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
        findContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
        updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
        bookUseCase: BookUseCase,
        startStudyUseCase: StartStudyUseCase,
        sendLogUseCase: SendLogUseCase,
        originalPhraseUseCase: OriginalPhraseUseCase,
        originalPhraseStore: OriginalPhraseStore,
        useCaseHandler: UseCaseHandler
    ): ContentsStudyTopBasePresenter {
        // The arguments are forwarded positionally and must stay in the constructor's order. This
        // matters most where neighbouring parameters have the same type, because the compiler
        // would not catch a swap. The dispatcher, store and disposables are the ones shared with
        // the use case.
        return ContentsStudyTopBasePresenter(
            dispatcher,
            store,
            disposables,
            syncAccountManageUseCase,
            bookConfirmUseCase,
            getContentsOverviewUseCase,
            syncManageContentsStatusUseCase,
            manageNarrowDownConditionUseCase,
            narrowDownUseCase,
            wordUseCase,
            findContentsQuestionUseCase,
            mUpdateContentsStatusUseCase,
            findContentsAllUseCase,
            sendActionLogUseCase,
            findContentsQuestionsUseCase,
            findContentsQuestionsUrlUseCase,
            updateDailyStudyTimeUseCase,
            bookUseCase,
            startStudyUseCase,
            sendLogUseCase,
            originalPhraseUseCase,
            originalPhraseStore,
            useCaseHandler
        )
    }

    /**
     * Downloadable プレゼンター生成
     * @param context Context
     * @param manageDownloadFileUseCase
     * @param unZipSoundFileUseCase
     * @param getAudioSignedUrlUseCase
     * @param getContentsSignedUrlUseCase
     * @param getContentsPartSignedUrlUseCase
     * @param useCaseHandler
     * @return DownloadablePresenter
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
        // This presenter is built on its own and takes none of the Flux objects. It shares only
        // the useCaseHandler with the study-top presenter, and only when the caller passes the
        // same handler to both.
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
