/*
 * Supplies a SetUsersTaskUseCase from a single AccountRepository. get reads it from one provider,
 * casts it and passes it to the static provide method. That method calls
 * UseCaseModule.provideSetUsersTaskUseCase and rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SetUsersTaskUseCase;

public final class UseCaseModule_ProvideSetUsersTaskUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Despite its generic name, this provider must yield an AccountRepository.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideSetUsersTaskUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SetUsersTaskUseCase get() {
    // Each call performs a fresh lookup and module call.
    return provideSetUsersTaskUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSetUsersTaskUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideSetUsersTaskUseCaseFactory(module, repProvider);
  }

  public static SetUsersTaskUseCase provideSetUsersTaskUseCase(UseCaseModule instance,
      AccountRepository rep) {
    // A null module result throws NullPointerException here.
    return (SetUsersTaskUseCase) Preconditions.checkNotNullFromProvides(instance.provideSetUsersTaskUseCase(rep));
  }
}
