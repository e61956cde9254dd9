/*
 * Builds the brush-up popup presenter and its question use case by hand from repositories and sync
 * use cases.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.BrushUpQuestionStore
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.BrushUpQuestionUseCaseImpl

class BrushUpPopupModule {
    fun provideBrushUpPopupPresenter(
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRepository: ContentsRepository,
        accountUseCase: SyncAccountManageUseCase,
        contentsUseCase: SyncManageContentsStatusUseCase,
    ): BrushUpPopupPresenter {
        // One store per call goes to both the use case and the presenter, so the presenter's
        // subscriptions observe the same instance the use case is built with; each presenter gets
        // a fresh store.
        val store = BrushUpQuestionStore()
        val useCase = BrushUpQuestionUseCaseImpl(
            accountRep = accountRep,
            bookRep = bookRep,
            contentsRepository = contentsRepository,
            store = store
        )
        // The account and contents sync use cases pass straight to the presenter, while the
        // question use case gets only repositories and the store.
        return BrushUpPopupPresenter(
            accountUseCase = accountUseCase,
            contentsUseCase = contentsUseCase,
            brushUpUseCase = useCase,
            store = store
        )
    }
}
