/*
 * Supplies MockExamUseCaseImpl to Dagger with its account, mock exam, contents and book
 * repositories. Each get call resolves the four stored providers and forwards the results to
 * newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;

public final class MockExamUseCaseImpl_Factory implements Factory {
  private final Provider accountRepProvider;

  /**
   * Holds the provider that get casts to MockExamRepository. Its name alone does not say which
   * repository it yields.
   */
  private final Provider repProvider;

  private final Provider contentRepProvider;

  private final Provider bookRepProvider;

  private MockExamUseCaseImpl_Factory(Provider accountRepProvider,
      Provider repProvider, Provider contentRepProvider,
      Provider bookRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.contentRepProvider = contentRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public MockExamUseCaseImpl get() {
    // The contents provider goes in third and the book provider fourth, matching newInstance.
    // Swapping them in create would throw ClassCastException here rather than fail at compile
    // time.
    return newInstance((AccountRepository) accountRepProvider.get(), (MockExamRepository) repProvider.get(), (ContentsRepository) contentRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  public static MockExamUseCaseImpl_Factory create(
      Provider accountRepProvider, Provider repProvider,
      Provider contentRepProvider, Provider bookRepProvider) {
    return new MockExamUseCaseImpl_Factory(accountRepProvider, repProvider, contentRepProvider, bookRepProvider);
  }

  public static MockExamUseCaseImpl newInstance(AccountRepository accountRep,
      MockExamRepository rep, ContentsRepository contentRep, BookRepository bookRep) {
    return new MockExamUseCaseImpl(accountRep, rep, contentRep, bookRep);
  }
}
