/*
 * Supplies a FindWorldPracticeInfoUseCase from a single AccountRepository. create stores the
 * module and the provider. get() pulls the repository, casts it and calls the static
 * provideFindWorldPracticeInfoUseCase, which delegates to UseCaseModule.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindWorldPracticeInfoUseCase;

public final class UseCaseModule_ProvideFindWorldPracticeInfoUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideFindWorldPracticeInfoUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindWorldPracticeInfoUseCase get() {
    // The provider is asked on every call, and a result that is not an AccountRepository throws
    // ClassCastException here.
    return provideFindWorldPracticeInfoUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideFindWorldPracticeInfoUseCaseFactory create(
      UseCaseModule module, Provider accountRepProvider) {
    return new UseCaseModule_ProvideFindWorldPracticeInfoUseCaseFactory(module, accountRepProvider);
  }

  public static FindWorldPracticeInfoUseCase provideFindWorldPracticeInfoUseCase(
      UseCaseModule instance, AccountRepository accountRepository) {
    // A null from the module method makes checkNotNullFromProvides throw, so null never reaches
    // callers of get().
    return (FindWorldPracticeInfoUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindWorldPracticeInfoUseCase(accountRepository));
  }
}
