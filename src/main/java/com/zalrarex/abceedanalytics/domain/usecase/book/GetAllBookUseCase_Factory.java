/*
 * Supplies GetAllBookUseCase objects through Dagger's Factory interface from a book repository
 * provider and an account repository provider. Each get() reads both providers and passes the
 * values to newInstance, which runs the use case constructor and so returns a new object on each
 * call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetAllBookUseCase_Factory implements Factory<GetAllBookUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private GetAllBookUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAllBookUseCase get() {
    // The book repository is read before the account repository, matching the order of the
    // constructor's parameters.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static GetAllBookUseCase_Factory create(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new GetAllBookUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetAllBookUseCase newInstance(BookRepository rep, AccountRepository accountRep) {
    return new GetAllBookUseCase(rep, accountRep);
  }
}
