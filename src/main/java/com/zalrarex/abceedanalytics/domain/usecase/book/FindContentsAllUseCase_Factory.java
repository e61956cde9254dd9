/*
 * Supplies FindContentsAllUseCase objects through Dagger's Factory interface from a book
 * repository provider and an account repository provider. create keeps both providers. Each get()
 * reads them, book repository first, and hands the values to newInstance, so every call builds a
 * new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class FindContentsAllUseCase_Factory implements Factory<FindContentsAllUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private FindContentsAllUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindContentsAllUseCase get() {
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static FindContentsAllUseCase_Factory create(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new FindContentsAllUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * The arguments come in the order book repository, then account repository, the same order used
   * in create and get().
   */
  public static FindContentsAllUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new FindContentsAllUseCase(rep, accountRep);
  }
}
