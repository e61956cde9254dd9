/*
 * Supplies DeleteBooksLearningDataUseCase objects through Dagger's Factory interface from an
 * account repository provider and an acquire status repository provider. create keeps both
 * providers for the factory's life. Each get() reads them and hands the values to newInstance,
 * which builds a new use case on every call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class DeleteBooksLearningDataUseCase_Factory implements Factory<DeleteBooksLearningDataUseCase> {
  private final Provider<AccountRepository> accountRepProvider;

  /**
   * The acquire status repository provider is read second on each get(), and its value is passed
   * as the second constructor argument.
   */
  private final Provider<AcquireStatusRepository> repProvider;

  private DeleteBooksLearningDataUseCase_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<AcquireStatusRepository> repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public DeleteBooksLearningDataUseCase get() {
    return newInstance(accountRepProvider.get(), repProvider.get());
  }

  public static DeleteBooksLearningDataUseCase_Factory create(
      Provider<AccountRepository> accountRepProvider,
      Provider<AcquireStatusRepository> repProvider) {
    return new DeleteBooksLearningDataUseCase_Factory(accountRepProvider, repProvider);
  }

  public static DeleteBooksLearningDataUseCase newInstance(AccountRepository accountRep,
      AcquireStatusRepository rep) {
    return new DeleteBooksLearningDataUseCase(accountRep, rep);
  }
}
