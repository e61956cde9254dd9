/*
 * Builds the bookmark-contents presenter from the repositories, use cases and handler the caller
 * passes in. It creates a fresh OriginalPhraseStore and gives that same object to both
 * OriginalPhraseUseCaseImpl and the presenter, so anything written to the store through the use
 * case is visible to the presenter.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase

class BookMarkContentsActivityModule {

    /**
     * Each call makes a new presenter and a new store, so two presenters built here never share
     * store state.
     */
    fun provideHomePresenter(
        accountRepository: AccountRepository,
        bookRepository: BookRepository,
        contentsRepository: ContentsRepository,
        syncManageBookMarkUseCase: SyncManageBookMarkUseCase,
        deleteCategoryContent: DeleteCategoryContentUseCase,
        findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
        syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
        useCaseHandler: UseCaseHandler
    ): BookMarkContentsPresenter {
        // The use case and the presenter share one store instance
        val store = OriginalPhraseStore()
        // The arguments are positional, so their order must match the presenter constructor; the
        // three repositories reach only OriginalPhraseUseCaseImpl, never the presenter directly.
        return BookMarkContentsPresenter(
            syncManageBookMarkUseCase,
            deleteCategoryContent,
            findContentsQuestionsUseCase,
            syncManageContentsStatusUseCase,
            OriginalPhraseUseCaseImpl(accountRepository, bookRepository, contentsRepository, store),
            store,
            useCaseHandler
        )
    }

}
