/*
 * Supplies the use case that deletes book learning data, built from an account repository and an
 * acquire-status repository. get reads each provider, casts the values, and forwards them with the
 * module to the static provide method, which calls the module and throws NullPointerException on a
 * null result. The account provider comes first here, in the fields, in create, and in the provide
 * call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase;

public final class UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Both providers are raw, so a swapped pair passed to create would show up only as a
   * ClassCastException in get.
   */
  private final Provider accountRepProvider;

  private final Provider repProvider;

  /**
   * Each call reads both providers afresh; nothing is stored between calls.
   */
  @Override
  public DeleteBooksLearningDataUseCase get() {
    return provideDeleteBooksLearningDataUseCase(module, (AccountRepository) accountRepProvider.get(),
        (AcquireStatusRepository) repProvider.get());
  }

  private UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider repProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  /**
   * The argument order is account provider, then acquire-status provider; reversing it makes get
   * fail its casts.
   */
  public static UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory create(
      UseCaseModule module, Provider accountRepProvider,
      Provider repProvider) {
    return new UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory(module, accountRepProvider, repProvider);
  }

  public static DeleteBooksLearningDataUseCase provideDeleteBooksLearningDataUseCase(
      UseCaseModule instance, AccountRepository accountRep, AcquireStatusRepository rep) {
    return (DeleteBooksLearningDataUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteBooksLearningDataUseCase(accountRep, rep));
  }
}
