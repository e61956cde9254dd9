package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdjustRepository;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;

/**
 * Combines the account and adjust repositories into OnboardingAdjustUseCase. Both are looked up
 * lazily, on each get().
 */
public final class UseCaseModule_ProvideOnboardingAdjustUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepositoryProvider;

  private final f_2 adjustRepProvider;

  /**
   * The account provider comes first and the adjust provider second. Reversing them compiles but
   * throws ClassCastException when get() casts the values.
   */
  private UseCaseModule_ProvideOnboardingAdjustUseCaseFactory(UseCaseModule module,
      f_2 accountRepositoryProvider,
      f_2 adjustRepProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.adjustRepProvider = adjustRepProvider;
  }

  @Override
  public OnboardingAdjustUseCase get() {
    return provideOnboardingAdjustUseCase(module, (AccountRepository) accountRepositoryProvider.get(), (AdjustRepository) adjustRepProvider.get());
  }

  public static UseCaseModule_ProvideOnboardingAdjustUseCaseFactory create(UseCaseModule module,
      f_2 accountRepositoryProvider,
      f_2 adjustRepProvider) {
    return new UseCaseModule_ProvideOnboardingAdjustUseCaseFactory(module, accountRepositoryProvider, adjustRepProvider);
  }

  /**
   * Static entry point for callers that already hold both repositories. It bypasses the providers
   * entirely.
   */
  public static OnboardingAdjustUseCase provideOnboardingAdjustUseCase(UseCaseModule module,
      AccountRepository accountRepository, AdjustRepository adjustRepository) {
    return (OnboardingAdjustUseCase) e_2.d(module.provideOnboardingAdjustUseCase(accountRepository, adjustRepository));
  }
}
