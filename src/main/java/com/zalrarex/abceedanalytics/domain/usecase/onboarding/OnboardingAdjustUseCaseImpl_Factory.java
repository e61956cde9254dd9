package com.zalrarex.abceedanalytics.domain.usecase.onboarding;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdjustRepository;

/**
 * Builds OnboardingAdjustUseCaseImpl from account and adjust repository providers, and keeps no
 * instance of its own.
 */
public final class OnboardingAdjustUseCaseImpl_Factory implements b_2<OnboardingAdjustUseCaseImpl> {
  private final f_2<AccountRepository> accountRepositoryProvider;

  private final f_2<AdjustRepository> adjustRepProvider;

  @Override
  public OnboardingAdjustUseCaseImpl get() {
    // Both providers are resolved on every call, account first, so each use case sees whatever
    // those providers return at that moment.
    return newInstance(accountRepositoryProvider.get(), adjustRepProvider.get());
  }

  private OnboardingAdjustUseCaseImpl_Factory(
      f_2<AccountRepository> accountRepositoryProvider,
      f_2<AdjustRepository> adjustRepProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.adjustRepProvider = adjustRepProvider;
  }

  public static OnboardingAdjustUseCaseImpl_Factory create(
      f_2<AccountRepository> accountRepositoryProvider,
      f_2<AdjustRepository> adjustRepProvider) {
    return new OnboardingAdjustUseCaseImpl_Factory(accountRepositoryProvider, adjustRepProvider);
  }

  /**
   * Static path that takes the repositories directly, with the same argument order as the
   * constructor.
   */
  public static OnboardingAdjustUseCaseImpl newInstance(AccountRepository accountRepository,
      AdjustRepository adjustRep) {
    return new OnboardingAdjustUseCaseImpl(accountRepository, adjustRep);
  }
}
