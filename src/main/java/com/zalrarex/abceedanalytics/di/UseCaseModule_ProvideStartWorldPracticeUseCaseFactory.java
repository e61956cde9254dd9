package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.StartWorldPracticeUseCase;

/**
 * Supplies a StartWorldPracticeUseCase from an AccountRepository.
 */
public final class UseCaseModule_ProvideStartWorldPracticeUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideStartWorldPracticeUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public StartWorldPracticeUseCase get() {
    // The account repository is fetched on every call rather than held, so each use case gets
    // whatever the provider returns at that moment.
    return provideStartWorldPracticeUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideStartWorldPracticeUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideStartWorldPracticeUseCaseFactory(module, accountRepProvider);
  }

  public static StartWorldPracticeUseCase provideStartWorldPracticeUseCase(UseCaseModule instance,
      AccountRepository accountRep) {
    return (StartWorldPracticeUseCase) e_2.d(instance.provideStartWorldPracticeUseCase(accountRep));
  }
}
