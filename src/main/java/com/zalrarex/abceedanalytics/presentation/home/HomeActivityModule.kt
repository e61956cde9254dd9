/*
 * Builds the pieces behind the home presenter layer: a store, dispatchers, a disposable container,
 * the home base use case, the presenter itself and an operation-log use case. The store and
 * dispatcher made by the first two methods are the types that provideHomeBaseUseCase and
 * provideHomePresenter take, so those two calls are where instances end up shared or kept apart.
 * Each method only forwards its arguments to a constructor and does no checks of its own.
 */
package com.zalrarex.abceedanalytics.presentation.home

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AppealRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.OperationLogRepository
import com.zalrarex.abceedanalytics.domain.usecase.AsyncOperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.SetAllPronouncesIfNotExistUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.FindUpdatedBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckAllChatRoomMessageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Plain factory methods with no caching: every call builds a new instance, so any sharing of the
 * store, dispatcher or CompositeDisposable is up to whoever calls these.
 */
class HomeActivityModule {
    /**
     * Returns an empty HomeBaseStore; provideHomeBaseUseCase and provideHomePresenter work on one
     * store only if the caller hands this same instance to both.
     */
    fun provideHomeBaseStore() = HomeBaseStore()
    /**
     * Calling this twice gives two separate FluxDispatcher objects, which is how a caller can
     * supply distinct instances for the presenter's dispatcher and noticeDispatcher.
     */
    fun provideFluxDispatcher() = FluxDispatcher()
    /**
     * Returns a new CompositeDisposable on each call; HomeBaseUseCaseImpl receives whichever instance its caller
     * passes in.
     */
    fun provideDisposable() = CompositeDisposable()
    /**
     * The parameter order differs from the constructor's: appealRep comes last here but is passed
     * third to HomeBaseUseCaseImpl, right after constantsRep. The return type is the
     * HomeBaseUseCase interface, so callers see only that type.
     */
    fun provideHomeBaseUseCase(
        accountRep: AccountRepository,
        constantsRep: ConstantsRepository,
        bookRep: BookRepository,
        dispatcher: FluxDispatcher,
        store: HomeBaseStore,
        disposables: CompositeDisposable,
        appealRep: AppealRepository
    ): HomeBaseUseCase =
        HomeBaseUseCaseImpl(accountRep, constantsRep, appealRep, bookRep, dispatcher, store, disposables)
    /**
     * Arguments reach HomePresenter in a different order than they arrive: noticeUseCase goes in
     * after startStudyUseCase and before useCaseHandler. dispatcher and noticeDispatcher share a
     * type, so swapping them at a call site still compiles; they are passed on in that order as
     * the last two arguments.
     */
    fun provideHomePresenter(
        accountUseCase: SyncAccountManageUseCase,
        reviewUseCase: SendReviewUseCase,
        syncManageRecordUseCase: SyncManageRecordUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
        findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
        sendActionLogUseCase: SendActionLogUseCase,
        sendAcquireUseCase: SendAcquireUseCase,
        sendBookMarkUseCase: SendBookMarkUseCase,
        findUpdatedBookMarkUseCase: FindUpdatedBookMarkUseCase,
        sendMemoUseCase: SendMemoUseCase,
        findUpdatedMemoUseCase: FindUpdatedMemoUseCase,
        mSetAllPronouncesIfNotExistUseCase: SetAllPronouncesIfNotExistUseCase,
        checkAllChatRoomMessageUseCase: CheckAllChatRoomMessageUseCase,
        startStudyUseCase: StartStudyUseCase,
        opLogUseCase: AsyncOperationLogUseCase,
        useCaseHandler: UseCaseHandler,
        useCase: HomeBaseUseCase,
        noticeUseCase: NoticeUseCase,
        store: HomeBaseStore,
        dispatcher: FluxDispatcher,
        noticeDispatcher: FluxDispatcher
    ) = HomePresenter(
        accountUseCase,
        reviewUseCase,
        syncManageRecordUseCase,
        syncManageContentsStatusUseCase,
        myWordUseCase,
        getUniqueKeyByRecordUseCase,
        findContentsQuestionsUseCase,
        sendActionLogUseCase,
        sendAcquireUseCase,
        sendBookMarkUseCase,
        findUpdatedBookMarkUseCase,
        sendMemoUseCase,
        findUpdatedMemoUseCase,
        mSetAllPronouncesIfNotExistUseCase,
        checkAllChatRoomMessageUseCase,
        startStudyUseCase,
        noticeUseCase,
        useCaseHandler,
        store,
        dispatcher,
        noticeDispatcher
    )

    /**
     * The dispatcher is an ordinary argument, so whether it is the same instance the presenter or
     * the home base use case got depends entirely on the caller.
     */
    fun provideOperationLogUseCase(dispatcher: FluxDispatcher, logRep: OperationLogRepository) =
        AsyncOperationLogUseCase(dispatcher, logRep)
}
