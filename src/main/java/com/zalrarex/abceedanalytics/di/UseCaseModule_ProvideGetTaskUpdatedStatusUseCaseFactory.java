/*
 * Produces GetTaskUpdatedStatusUseCase. create stores the module and a provider, and get() casts
 * the provider's value to AccountRepository before the static provideGetTaskUpdatedStatusUseCase
 * calls the module and null-checks its return.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskUpdatedStatusUseCase;

public final class UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must supply an AccountRepository, because the cast in get() depends on that type.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskUpdatedStatusUseCase get() {
    return provideGetTaskUpdatedStatusUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideGetTaskUpdatedStatusUseCaseFactory(module, repProvider);
  }

  public static GetTaskUpdatedStatusUseCase provideGetTaskUpdatedStatusUseCase(UseCaseModule instance,
      AccountRepository rep) {
    // A null from the module raises NullPointerException, and a value of the wrong type raises
    // ClassCastException at the cast.
    return (GetTaskUpdatedStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetTaskUpdatedStatusUseCase(rep));
  }
}
