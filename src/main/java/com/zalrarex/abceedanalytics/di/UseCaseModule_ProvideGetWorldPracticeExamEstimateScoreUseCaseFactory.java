package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.GetWorldPracticeExamEstimateScoreUseCase;

/**
 * Produces a GetWorldPracticeExamEstimateScoreUseCase from an account repository provider. Each
 * get() asks the provider again and builds a new result through the module.
 */
public final class UseCaseModule_ProvideGetWorldPracticeExamEstimateScoreUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetWorldPracticeExamEstimateScoreUseCaseFactory(
      UseCaseModule module, f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetWorldPracticeExamEstimateScoreUseCase get() {
    return provideGetWorldPracticeExamEstimateScoreUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetWorldPracticeExamEstimateScoreUseCaseFactory create(
      UseCaseModule module, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetWorldPracticeExamEstimateScoreUseCaseFactory(module, accountRepProvider);
  }

  /**
   * Callable without a factory when an AccountRepository is already available. The e_2.d result
   * must be of this type, or the cast throws.
   */
  public static GetWorldPracticeExamEstimateScoreUseCase provideGetWorldPracticeExamEstimateScoreUseCase(
      UseCaseModule instance, AccountRepository accountRep) {
    return (GetWorldPracticeExamEstimateScoreUseCase) e_2.d(instance.provideGetWorldPracticeExamEstimateScoreUseCase(accountRep));
  }
}
