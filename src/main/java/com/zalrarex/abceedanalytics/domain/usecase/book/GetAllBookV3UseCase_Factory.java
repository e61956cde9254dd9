/*
 * Supplies GetAllBookV3UseCase objects through Dagger's Factory interface from a book repository
 * provider and an account repository provider. create stores the providers. Each get() reads both
 * providers and forwards the values to newInstance, which builds a new use case on each call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetAllBookV3UseCase_Factory implements Factory<GetAllBookV3UseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  /**
   * The constructor is private, so outside code can make this factory only through create.
   */
  private GetAllBookV3UseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAllBookV3UseCase get() {
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static GetAllBookV3UseCase_Factory create(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new GetAllBookV3UseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetAllBookV3UseCase newInstance(BookRepository rep, AccountRepository accountRep) {
    return new GetAllBookV3UseCase(rep, accountRep);
  }
}
