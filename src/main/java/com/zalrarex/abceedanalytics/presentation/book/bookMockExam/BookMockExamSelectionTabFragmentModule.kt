/*
 * Supplies the tab fragment's presenter, built from the account, mock exam and book use cases,
 * with one instance per fragment scope.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.FragmentScoped

@Module
class BookMockExamSelectionTabFragmentModule {

    @FragmentScoped
    @Provides
    fun provideBookMockExamSelectionTabPresenter(accountUseCase: SyncAccountManageUseCase, mockExamUseCase: MockExamUseCase, bookUseCase: BookUseCase): BookMockExamSelectionTabPresenter {
        return BookMockExamSelectionTabPresenter(accountUseCase, mockExamUseCase, bookUseCase)
    }

}
