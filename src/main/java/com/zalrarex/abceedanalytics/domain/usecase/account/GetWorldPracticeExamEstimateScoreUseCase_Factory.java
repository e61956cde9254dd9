/*
 * Supplies GetWorldPracticeExamEstimateScoreUseCase instances through the Factory interface.
 * create stores an AccountRepository provider, get pulls from it on every call, and newInstance
 * does the construction, so each get yields a fresh use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class GetWorldPracticeExamEstimateScoreUseCase_Factory implements Factory {
  private final Provider repProvider;

  private GetWorldPracticeExamEstimateScoreUseCase_Factory(
      Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetWorldPracticeExamEstimateScoreUseCase get() {
    return newInstance((AccountRepository) repProvider.get());
  }

  public static GetWorldPracticeExamEstimateScoreUseCase_Factory create(
      Provider repProvider) {
    return new GetWorldPracticeExamEstimateScoreUseCase_Factory(repProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without any
   * provider, for example in a test.
   */
  public static GetWorldPracticeExamEstimateScoreUseCase newInstance(AccountRepository rep) {
    return new GetWorldPracticeExamEstimateScoreUseCase(rep);
  }
}
