/*
 * Builds OnboardingAdjustUseCaseImpl objects from an account repository and an adjust repository.
 * Each comes from a provider supplied once to create and held for the factory's lifetime. Every
 * get call reads both providers and passes their values through newInstance to the
 * implementation's constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdjustRepository;

public final class OnboardingAdjustUseCaseImpl_Factory implements Factory<OnboardingAdjustUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AdjustRepository> adjustRepProvider;

  @Override
  public OnboardingAdjustUseCaseImpl get() {
    // Asks both providers on each call and always constructs a new implementation object.
    return newInstance(accountRepositoryProvider.get(), adjustRepProvider.get());
  }

  private OnboardingAdjustUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AdjustRepository> adjustRepProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.adjustRepProvider = adjustRepProvider;
  }

  public static OnboardingAdjustUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AdjustRepository> adjustRepProvider) {
    return new OnboardingAdjustUseCaseImpl_Factory(accountRepositoryProvider, adjustRepProvider);
  }

  /**
   * Argument order must match the constructor: account repository first, adjust repository second.
   */
  public static OnboardingAdjustUseCaseImpl newInstance(AccountRepository accountRepository,
      AdjustRepository adjustRep) {
    return new OnboardingAdjustUseCaseImpl(accountRepository, adjustRep);
  }
}
