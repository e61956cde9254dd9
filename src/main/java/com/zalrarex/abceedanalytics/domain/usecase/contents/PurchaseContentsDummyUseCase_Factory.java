/*
 * Builds PurchaseContentsDummyUseCase objects for the dagger.internal.Factory contract from a book
 * repository provider and an account repository provider.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class PurchaseContentsDummyUseCase_Factory implements Factory<PurchaseContentsDummyUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public PurchaseContentsDummyUseCase get() {
    // Resolves both providers on each call, book then account, and builds through newInstance, so
    // every caller gets its own use case.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private PurchaseContentsDummyUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static PurchaseContentsDummyUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new PurchaseContentsDummyUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Takes the repositories directly, so this static method can construct the use case without a
   * factory.
   */
  public static PurchaseContentsDummyUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new PurchaseContentsDummyUseCase(repository, accountRepository);
  }
}
