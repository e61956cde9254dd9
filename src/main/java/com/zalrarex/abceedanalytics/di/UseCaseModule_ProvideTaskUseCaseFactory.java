/*
 * Creates TaskUseCase instances for Dagger. On each get() it feeds an AccountRepository from the
 * stored provider into the module's provide method and null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskUseCase;

public final class UseCaseModule_ProvideTaskUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider cast to AccountRepository in get(). A provider of another type surfaces there as
   * ClassCastException.
   */
  private final Provider accountRepProvider;

  private UseCaseModule_ProvideTaskUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public TaskUseCase get() {
    return provideTaskUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideTaskUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideTaskUseCaseFactory(module, accountRepProvider);
  }

  public static TaskUseCase provideTaskUseCase(UseCaseModule instance, AccountRepository accountRep) {
    // A null result from the module becomes a NullPointerException.
    return (TaskUseCase) Preconditions.checkNotNullFromProvides(instance.provideTaskUseCase(accountRep));
  }
}
