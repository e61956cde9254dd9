/*
 * Supplies UpdateUserScoreHistoryUseCase instances. On each get call it takes an AccountRepository
 * from the provider kept by create and passes it through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class UpdateUserScoreHistoryUseCase_Factory implements Factory {
  private final Provider repProvider;

  private UpdateUserScoreHistoryUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public UpdateUserScoreHistoryUseCase get() {
    // Nothing is cached here, so each get both queries the provider and allocates a new use case.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static UpdateUserScoreHistoryUseCase_Factory create(
      Provider repProvider) {
    return new UpdateUserScoreHistoryUseCase_Factory(repProvider);
  }

  public static UpdateUserScoreHistoryUseCase newInstance(AccountRepository rep) {
    return new UpdateUserScoreHistoryUseCase(rep);
  }
}
