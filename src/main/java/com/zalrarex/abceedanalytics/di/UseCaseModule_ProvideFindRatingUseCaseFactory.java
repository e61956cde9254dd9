package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingUseCase;

/**
 * Builds FindRatingUseCase from an AccountRepository alone.
 */
public final class UseCaseModule_ProvideFindRatingUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideFindRatingUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindRatingUseCase get() {
    // Nothing is cached: every call fetches the repository and asks the module for a new use case.
    return provideFindRatingUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideFindRatingUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideFindRatingUseCaseFactory(module, accountRepProvider);
  }

  public static FindRatingUseCase provideFindRatingUseCase(UseCaseModule instance,
      AccountRepository accountRepository) {
    // The result of e_2.d is cast back to FindRatingUseCase.
    return (FindRatingUseCase) e_2.d(instance.provideFindRatingUseCase(accountRepository));
  }
}
