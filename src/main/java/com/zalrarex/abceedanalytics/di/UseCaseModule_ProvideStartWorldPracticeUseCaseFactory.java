/*
 * Provides a StartWorldPracticeUseCase that needs only an AccountRepository. get() fetches it from
 * the stored provider and casts it, and the static provide method builds the use case through the
 * module with a null check.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.StartWorldPracticeUseCase;

public final class UseCaseModule_ProvideStartWorldPracticeUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideStartWorldPracticeUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public StartWorldPracticeUseCase get() {
    // The provider is queried on every call rather than in create(), so the repository is obtained
    // only when a use case is requested.
    return provideStartWorldPracticeUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideStartWorldPracticeUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideStartWorldPracticeUseCaseFactory(module, accountRepProvider);
  }

  public static StartWorldPracticeUseCase provideStartWorldPracticeUseCase(UseCaseModule instance,
      AccountRepository accountRep) {
    // A null from the module becomes a NullPointerException.
    return (StartWorldPracticeUseCase) Preconditions.checkNotNullFromProvides(instance.provideStartWorldPracticeUseCase(accountRep));
  }
}
