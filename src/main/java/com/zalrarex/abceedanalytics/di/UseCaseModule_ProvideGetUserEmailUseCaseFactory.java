/*
 * Provides GetUserEmailUseCase by reading an AccountRepository from accountRepProvider on each
 * get() and handing it to the module through the static provideGetUserEmailUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCase;

public final class UseCaseModule_ProvideGetUserEmailUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetUserEmailUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetUserEmailUseCase get() {
    // A provider value that is not an AccountRepository fails this cast with ClassCastException.
    return provideGetUserEmailUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetUserEmailUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetUserEmailUseCaseFactory(module, accountRepProvider);
  }

  public static GetUserEmailUseCase provideGetUserEmailUseCase(UseCaseModule instance,
      AccountRepository accountRep) {
    // The module's return passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, and is then cast to GetUserEmailUseCase.
    return (GetUserEmailUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetUserEmailUseCase(accountRep));
  }
}
