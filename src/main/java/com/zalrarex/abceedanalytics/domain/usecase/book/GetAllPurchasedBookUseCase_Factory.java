/*
 * Supplies GetAllPurchasedBookUseCase objects through Dagger's Factory interface from a book
 * repository provider and an account repository provider. create keeps both providers for the
 * factory's life. Each get() reads them and hands the values to newInstance, so every call yields
 * a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetAllPurchasedBookUseCase_Factory implements Factory<GetAllPurchasedBookUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private GetAllPurchasedBookUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAllPurchasedBookUseCase get() {
    // Reads each provider once per call, book repository first; nothing is cached between calls.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static GetAllPurchasedBookUseCase_Factory create(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new GetAllPurchasedBookUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetAllPurchasedBookUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new GetAllPurchasedBookUseCase(rep, accountRep);
  }
}
