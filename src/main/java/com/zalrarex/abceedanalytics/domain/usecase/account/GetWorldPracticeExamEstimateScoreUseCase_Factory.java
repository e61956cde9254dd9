package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

/**
 * The provider is stored at create and not queried until get.
 */
public final class GetWorldPracticeExamEstimateScoreUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private GetWorldPracticeExamEstimateScoreUseCase_Factory(
      f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetWorldPracticeExamEstimateScoreUseCase get() {
    // Every call constructs a new GetWorldPracticeExamEstimateScoreUseCase. A null repProvider
    // surfaces here as NullPointerException, not at create.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static GetWorldPracticeExamEstimateScoreUseCase_Factory create(
      f_2 repProvider) {
    return new GetWorldPracticeExamEstimateScoreUseCase_Factory(repProvider);
  }

  public static GetWorldPracticeExamEstimateScoreUseCase newInstance(AccountRepository rep) {
    return new GetWorldPracticeExamEstimateScoreUseCase(rep);
  }
}
