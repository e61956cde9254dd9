/*
 * Constructs StartWorldPracticeUseCase on demand. get takes an AccountRepository from the provider
 * saved by create and passes it to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class StartWorldPracticeUseCase_Factory implements Factory {
  private final Provider repProvider;

  private StartWorldPracticeUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public StartWorldPracticeUseCase get() {
    return newInstance((AccountRepository) repProvider.get());
  }

  /**
   * Stores the provider without calling it, so no repository is created until get runs.
   */
  public static StartWorldPracticeUseCase_Factory create(Provider repProvider) {
    return new StartWorldPracticeUseCase_Factory(repProvider);
  }

  public static StartWorldPracticeUseCase newInstance(AccountRepository rep) {
    return new StartWorldPracticeUseCase(rep);
  }
}
