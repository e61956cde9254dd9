package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskUseCase;

/**
 * Builds TaskUseCase from an AccountRepository, which is taken from the provider each time get()
 * runs.
 */
public final class UseCaseModule_ProvideTaskUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideTaskUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public TaskUseCase get() {
    return provideTaskUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  /**
   * The provider is untyped. If it does not yield an AccountRepository, the mismatch shows up only
   * at get(), as a ClassCastException.
   */
  public static UseCaseModule_ProvideTaskUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideTaskUseCaseFactory(module, accountRepProvider);
  }

  public static TaskUseCase provideTaskUseCase(UseCaseModule instance, AccountRepository accountRep) {
    return (TaskUseCase) e_2.d(instance.provideTaskUseCase(accountRep));
  }
}
