/*
 * Supplies GetBookConfirmTestUseCase objects to Dagger by holding a BookRepository provider and an
 * AccountRepository provider, resolving both on every get and building a new use case from them
 * through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetBookConfirmTestUseCase_Factory implements Factory<GetBookConfirmTestUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private GetBookConfirmTestUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookConfirmTestUseCase get() {
    // Both providers are asked again on each call; whether the same repository comes back each
    // time depends on how Dagger binds it.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static GetBookConfirmTestUseCase_Factory create(
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetBookConfirmTestUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Takes ready repositories in the order book, then account, matching the constructor it calls,
   * so a caller can build the use case without any providers.
   */
  public static GetBookConfirmTestUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new GetBookConfirmTestUseCase(rep, accountRep);
  }
}
