package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class StartWorldPracticeUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private StartWorldPracticeUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public StartWorldPracticeUseCase get() {
    // Resolves the repository and builds a new StartWorldPracticeUseCase on every call. A null
    // repProvider fails here.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static StartWorldPracticeUseCase_Factory create(f_2 repProvider) {
    return new StartWorldPracticeUseCase_Factory(repProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the repository.
   */
  public static StartWorldPracticeUseCase newInstance(AccountRepository rep) {
    return new StartWorldPracticeUseCase(rep);
  }
}
