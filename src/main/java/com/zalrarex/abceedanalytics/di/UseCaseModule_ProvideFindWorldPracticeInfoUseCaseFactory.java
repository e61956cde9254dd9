package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindWorldPracticeInfoUseCase;

/**
 * Builds FindWorldPracticeInfoUseCase from an AccountRepository alone.
 */
public final class UseCaseModule_ProvideFindWorldPracticeInfoUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideFindWorldPracticeInfoUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindWorldPracticeInfoUseCase get() {
    // Each call fetches the repository again. The cast throws if the provider yields something
    // other than an AccountRepository.
    return provideFindWorldPracticeInfoUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideFindWorldPracticeInfoUseCaseFactory create(
      UseCaseModule module, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideFindWorldPracticeInfoUseCaseFactory(module, accountRepProvider);
  }

  /**
   * Callers that already hold the repository can call this directly and skip the provider.
   */
  public static FindWorldPracticeInfoUseCase provideFindWorldPracticeInfoUseCase(
      UseCaseModule instance, AccountRepository accountRepository) {
    return (FindWorldPracticeInfoUseCase) e_2.d(instance.provideFindWorldPracticeInfoUseCase(accountRepository));
  }
}
