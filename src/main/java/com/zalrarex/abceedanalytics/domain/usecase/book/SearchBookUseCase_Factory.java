/*
 * Supplies SearchBookUseCase objects to Dagger: create keeps a BookRepository provider and an
 * AccountRepository provider, and every get resolves both and passes them to newInstance for a new
 * use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SearchBookUseCase_Factory implements Factory<SearchBookUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private SearchBookUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SearchBookUseCase get() {
    // The book repository is requested before the account repository; both providers are asked
    // again on each call.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static SearchBookUseCase_Factory create(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new SearchBookUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SearchBookUseCase newInstance(BookRepository rep, AccountRepository accountRep) {
    return new SearchBookUseCase(rep, accountRep);
  }
}
