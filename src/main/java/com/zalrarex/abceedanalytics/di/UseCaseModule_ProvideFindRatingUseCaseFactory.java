/*
 * Supplies a FindRatingUseCase from a single AccountRepository. get() reads the repository from
 * accountRepProvider each time, casts it and passes it through the static provideFindRatingUseCase
 * to UseCaseModule, whose result must not be null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingUseCase;

public final class UseCaseModule_ProvideFindRatingUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideFindRatingUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindRatingUseCase get() {
    // A provider that yields something other than an AccountRepository fails here with
    // ClassCastException, before the module method runs.
    return provideFindRatingUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideFindRatingUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideFindRatingUseCaseFactory(module, accountRepProvider);
  }

  /**
   * Being static, this can build the use case from an already resolved repository without going
   * through a provider.
   */
  public static FindRatingUseCase provideFindRatingUseCase(UseCaseModule instance,
      AccountRepository accountRepository) {
    // The result of Preconditions.checkNotNullFromProvides is cast back to FindRatingUseCase.
    return (FindRatingUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindRatingUseCase(accountRepository));
  }
}
