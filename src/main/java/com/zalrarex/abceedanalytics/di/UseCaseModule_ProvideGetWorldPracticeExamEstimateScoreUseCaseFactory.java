/*
 * Supplies GetWorldPracticeExamEstimateScoreUseCase objects. create records the module and an
 * AccountRepository provider, and get() resolves that provider and delegates to the static
 * provideGetWorldPracticeExamEstimateScoreUseCase, which calls the module. Nothing is stored
 * between calls, so each get() repeats both steps.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.GetWorldPracticeExamEstimateScoreUseCase;

public final class UseCaseModule_ProvideGetWorldPracticeExamEstimateScoreUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Queried on every get(), and its value is cast to AccountRepository.
   */
  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetWorldPracticeExamEstimateScoreUseCaseFactory(
      UseCaseModule module, Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetWorldPracticeExamEstimateScoreUseCase get() {
    return provideGetWorldPracticeExamEstimateScoreUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetWorldPracticeExamEstimateScoreUseCaseFactory create(
      UseCaseModule module, Provider accountRepProvider) {
    // This is the entry point for building the factory, as the constructor is private.
    return new UseCaseModule_ProvideGetWorldPracticeExamEstimateScoreUseCaseFactory(module, accountRepProvider);
  }

  /**
   * Callable without a factory when an AccountRepository is already available. The Preconditions.checkNotNullFromProvides result
   * must be of this type, or the cast throws.
   */
  public static GetWorldPracticeExamEstimateScoreUseCase provideGetWorldPracticeExamEstimateScoreUseCase(
      UseCaseModule instance, AccountRepository accountRep) {
    // A null from the module method becomes a NullPointerException in checkNotNullFromProvides
    // before the cast runs.
    return (GetWorldPracticeExamEstimateScoreUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetWorldPracticeExamEstimateScoreUseCase(accountRep));
  }
}
