/*
 * Creates an OnboardingAdjustUseCase from an AccountRepository and an AdjustRepository supplied by
 * two providers. get reads both providers each time it runs. It forwards the results to
 * UseCaseModule.provideOnboardingAdjustUseCase through the static method, which refuses a null
 * result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdjustRepository;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase;

public final class UseCaseModule_ProvideOnboardingAdjustUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepositoryProvider;

  private final Provider adjustRepProvider;

  private UseCaseModule_ProvideOnboardingAdjustUseCaseFactory(UseCaseModule module,
      Provider accountRepositoryProvider,
      Provider adjustRepProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.adjustRepProvider = adjustRepProvider;
  }

  @Override
  public OnboardingAdjustUseCase get() {
    // The account repository is fetched before the adjust repository because Java evaluates
    // arguments left to right. The casts throw ClassCastException if a raw provider yields some
    // other type.
    return provideOnboardingAdjustUseCase(module, (AccountRepository) accountRepositoryProvider.get(), (AdjustRepository) adjustRepProvider.get());
  }

  public static UseCaseModule_ProvideOnboardingAdjustUseCaseFactory create(UseCaseModule module,
      Provider accountRepositoryProvider,
      Provider adjustRepProvider) {
    // create and the private constructor only store the arguments; no provider is called until
    // get.
    return new UseCaseModule_ProvideOnboardingAdjustUseCaseFactory(module, accountRepositoryProvider, adjustRepProvider);
  }

  public static OnboardingAdjustUseCase provideOnboardingAdjustUseCase(UseCaseModule module,
      AccountRepository accountRepository, AdjustRepository adjustRepository) {
    return (OnboardingAdjustUseCase) Preconditions.checkNotNullFromProvides(module.provideOnboardingAdjustUseCase(accountRepository, adjustRepository));
  }
}
