/*
 * Supplies GetAllUnlimitedBookUseCase objects through Dagger's Factory interface from a book
 * repository provider and an account repository provider. Each get() reads both providers, book
 * repository first, and passes the values to newInstance, which calls the use case constructor and
 * returns a new object every time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetAllUnlimitedBookUseCase_Factory implements Factory<GetAllUnlimitedBookUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private GetAllUnlimitedBookUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAllUnlimitedBookUseCase get() {
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static GetAllUnlimitedBookUseCase_Factory create(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new GetAllUnlimitedBookUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Lets code that already holds both repositories build the use case without going through the
   * providers.
   */
  public static GetAllUnlimitedBookUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new GetAllUnlimitedBookUseCase(rep, accountRep);
  }
}
