/*
 * Supplies FindCategoryBooksUseCase objects through Dagger's Factory interface from a book
 * repository provider and an account repository provider. Each get() reads both providers and
 * passes the values to newInstance, which builds a new use case on each call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class FindCategoryBooksUseCase_Factory implements Factory<FindCategoryBooksUseCase> {
  /**
   * The book repository comes first here and in newInstance, unlike the factories that take the
   * account repository first; the order follows the use case constructor.
   */
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private FindCategoryBooksUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindCategoryBooksUseCase get() {
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static FindCategoryBooksUseCase_Factory create(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new FindCategoryBooksUseCase_Factory(repProvider, accountRepProvider);
  }

  public static FindCategoryBooksUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new FindCategoryBooksUseCase(rep, accountRep);
  }
}
