/*
 * Supplies GetUpdatedStatusUseCase objects to Dagger: create keeps a BookRepository provider and
 * an AccountRepository provider, and each get resolves both and passes them to newInstance, so
 * every get yields a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetUpdatedStatusUseCase_Factory implements Factory<GetUpdatedStatusUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private GetUpdatedStatusUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetUpdatedStatusUseCase get() {
    // The book repository is requested before the account repository, because Java evaluates
    // arguments left to right.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static GetUpdatedStatusUseCase_Factory create(
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetUpdatedStatusUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetUpdatedStatusUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new GetUpdatedStatusUseCase(rep, accountRep);
  }
}
