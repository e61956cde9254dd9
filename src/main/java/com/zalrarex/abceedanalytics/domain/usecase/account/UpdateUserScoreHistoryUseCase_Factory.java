package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class UpdateUserScoreHistoryUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private UpdateUserScoreHistoryUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public UpdateUserScoreHistoryUseCase get() {
    // Looks up the repository on every call and builds a new UpdateUserScoreHistoryUseCase. A null
    // from the provider reaches the constructor unchanged.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static UpdateUserScoreHistoryUseCase_Factory create(
      f_2 repProvider) {
    return new UpdateUserScoreHistoryUseCase_Factory(repProvider);
  }

  /**
   * Construction path that needs no provider.
   */
  public static UpdateUserScoreHistoryUseCase newInstance(AccountRepository rep) {
    return new UpdateUserScoreHistoryUseCase(rep);
  }
}
