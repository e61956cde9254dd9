/*
 * Dagger module for the confirm-test amount selection screen that builds its presenter and its
 * ConfirmTestUseCaseImpl. Both of these receive their ConfirmTestStore from
 * provideConfirmTestStore, so the presenter and the use case hold the same store object. The
 * presenter can then observe the tab and exam lists that the use case works with.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase
import dagger.Module
import dagger.Provides

@Module
class ConfirmTestAmountSelectionActivityModule {

    /**
     * The store is created on first request and lives as long as this module instance, so a new
     * module instance starts with a fresh, empty store.
     */
    private val confirmTestStore: ConfirmTestStore by lazy { ConfirmTestStore() }

    /**
     * The arguments are positional, and the constructor expects useCase and store before
     * useCaseHandler, unlike the parameter order here; keep that order if either signature
     * changes.
     */
    @Provides
    fun provideConfirmTestAmountSelectionPresenter(
        accountUseCase: SyncAccountManageUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        mSendActionLogUseCase: SendTutorialActionLogUseCase,
        mockExamUseCase: MockExamUseCase,
        useCaseHandler: UseCaseHandler,
        useCase: ConfirmTestUseCase,
        store: ConfirmTestStore
    ): ConfirmTestAmountSelectionPresenter =
        ConfirmTestAmountSelectionPresenter(
            accountUseCase,
            syncManageContentsStatusUseCase,
            myWordUseCase,
            mSendActionLogUseCase,
            mockExamUseCase,
            useCase,
            store,
            useCaseHandler
        )

    /**
     * This has no scope annotation, so the module keeps one instance and returns it for every
     * request for a ConfirmTestStore.
     */
    @Provides
    fun provideConfirmTestStore(): ConfirmTestStore =
        confirmTestStore

    /**
     * The store parameter resolves to the same cached instance the presenter gets, not a new one
     * per call.
     */
    @Provides
    fun provideConfirmTestUseCase(
        accountRep: AccountRepository,
        rep: MockExamRepository,
        constantsRep: ConstantsRepository,
        store: ConfirmTestStore
    ): ConfirmTestUseCase =
        ConfirmTestUseCaseImpl(accountRep, rep, constantsRep, store)
}
