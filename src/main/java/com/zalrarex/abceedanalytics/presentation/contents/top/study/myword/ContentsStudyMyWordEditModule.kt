/*
 * Builds the objects for the my-word edit screen by hand, passing each dependency on as given.
 * provideStudyTopMyWordEditUseCase creates a new FluxDispatcher and StudyTopMyWordEditStore.
 * provideContentsStudyMyWordEditPresenter then reads that store and dispatcher back out of the use
 * case and passes them to the edit presenter. The use case and the presenter therefore share one
 * store and one dispatcher. Both the use case and a ContentsStudyTopPresenter must be built before
 * the edit presenter, because it takes each of them as an argument.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTopMyWordEditStore
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTopMyWordEditUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeletesMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordsCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopPresenter

class ContentsStudyMyWordEditModule {

    /**
     * The arguments are passed by position in the same order as the parameters. Reordering either
     * list without the other would hand a use case to the wrong constructor slot whenever two
     * slots have compatible types.
     */
    fun provideStudyTopPresenter(
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
        narrowDownUseCase: NarrowDownUseCase,
        mMyWordUseCase: SyncMyWordManageUseCase,
        manageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        useCaseHandler: UseCaseHandler,
    ): ContentsStudyTopPresenter {
        return ContentsStudyTopPresenter(
            syncManageContentsStatusUseCase,
            manageNarrowDownConditionUseCase,
            narrowDownUseCase,
            mMyWordUseCase,
            manageDownloadFileUseCase,
            updateContentsStatusUseCase,
            useCaseHandler
        )
    }

    fun provideStudyTopMyWordEditUseCase(
        accountRep: AccountRepository,
        contentsRep: ContentsRepository,
        bookRep: BookRepository
    ): StudyTopMyWordEditUseCaseImpl {
        // Every call makes a fresh dispatcher and store, so two use cases from this method share
        // no state. Only the presenter built from the same instance sees its store.
        return StudyTopMyWordEditUseCaseImpl(
            dispatcher = FluxDispatcher(),
            accountRep = accountRep,
            bookRep = bookRep,
            contentsRep = contentsRep,
            store = StudyTopMyWordEditStore()
        )
    }

    fun provideContentsStudyMyWordEditPresenter(
        useCase: StudyTopMyWordEditUseCaseImpl,
        contentsStatusUseCase: SyncManageContentsStatusUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
        contentsStudyTopPresenter: ContentsStudyTopPresenter,
        deletesMyWordUseCase: DeletesMyWordUseCase,
        updateWordsCategoryUseCase: UpdateWordsCategoryUseCase,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        bookUseCase: BookUseCase,
        useCaseHandler: UseCaseHandler,
        bookPermissionCheckUseCase: BookPermissionCheckUseCase,
    ): ContentsStudyMyWordEditPresenter {
        // The use case itself is not passed, only its store and dispatcher. These sit between
        // useCaseHandler and bookPermissionCheckUseCase in the positional list, which must match
        // the presenter's constructor.
        return ContentsStudyMyWordEditPresenter(
            contentsStatusUseCase,
            myWordUseCase,
            contentsStudyTopPresenter,
            deletesMyWordUseCase,
            updateWordsCategoryUseCase,
            updateContentsStatusUseCase,
            bookUseCase,
            useCaseHandler,
            useCase.store,
            useCase.dispatcher,
            bookPermissionCheckUseCase,
        )
    }
}
