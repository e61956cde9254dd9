package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;

/**
 * Each get() constructs a new presenter and reads all three providers again.
 */
public final class BookMockExamSelectionTabPresenter_Factory implements b_2 {
  private final f_2 accountUseCaseProvider;

  private final f_2 mockExamUseCaseProvider;

  private final f_2 bookUseCaseProvider;

  private BookMockExamSelectionTabPresenter_Factory(
      f_2 accountUseCaseProvider,
      f_2 mockExamUseCaseProvider,
      f_2 bookUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
  }

  @Override
  public BookMockExamSelectionTabPresenter get() {
    // An untyped provider returning another type fails here with ClassCastException.
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get(), (MockExamUseCase) mockExamUseCaseProvider.get(), (BookUseCase) bookUseCaseProvider.get());
  }

  public static BookMockExamSelectionTabPresenter_Factory create(
      f_2 accountUseCaseProvider,
      f_2 mockExamUseCaseProvider,
      f_2 bookUseCaseProvider) {
    return new BookMockExamSelectionTabPresenter_Factory(accountUseCaseProvider, mockExamUseCaseProvider, bookUseCaseProvider);
  }

  /**
   * The argument order must match the presenter constructor: account, mock exam, book use case.
   */
  public static BookMockExamSelectionTabPresenter newInstance(
      SyncAccountManageUseCase samuc, MockExamUseCase meuc, BookUseCase buc) {
    return new BookMockExamSelectionTabPresenter(samuc, meuc, buc);
  }
}
