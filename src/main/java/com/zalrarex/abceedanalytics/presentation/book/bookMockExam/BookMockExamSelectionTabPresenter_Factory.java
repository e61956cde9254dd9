/*
 * Builds BookMockExamSelectionTabPresenter through its constructor. create stores providers for
 * the account, mock-exam and book use cases. Each get() takes one value from each provider and
 * passes them to newInstance, which calls the constructor. Unlike the module-based factory, the
 * result gets no null check, because a constructor cannot return null.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;

public final class BookMockExamSelectionTabPresenter_Factory implements Factory {
  private final Provider accountUseCaseProvider;

  private final Provider mockExamUseCaseProvider;

  private final Provider bookUseCaseProvider;

  private BookMockExamSelectionTabPresenter_Factory(
      Provider accountUseCaseProvider,
      Provider mockExamUseCaseProvider,
      Provider bookUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
  }

  @Override
  public BookMockExamSelectionTabPresenter get() {
    // All three providers are called on every get(), so whether presenters share use cases depends
    // only on those providers.
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get(), (MockExamUseCase) mockExamUseCaseProvider.get(), (BookUseCase) bookUseCaseProvider.get());
  }

  public static BookMockExamSelectionTabPresenter_Factory create(
      Provider accountUseCaseProvider,
      Provider mockExamUseCaseProvider,
      Provider bookUseCaseProvider) {
    return new BookMockExamSelectionTabPresenter_Factory(accountUseCaseProvider, mockExamUseCaseProvider, bookUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use cases build a presenter without any providers.
   */
  public static BookMockExamSelectionTabPresenter newInstance(
      SyncAccountManageUseCase samuc, MockExamUseCase meuc, BookUseCase buc) {
    return new BookMockExamSelectionTabPresenter(samuc, meuc, buc);
  }
}
