package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class SyncAnalyzeDataUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private SyncAnalyzeDataUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncAnalyzeDataUseCase get() {
    // Resolves the AccountRepository only when a use case is requested, and constructs a new
    // SyncAnalyzeDataUseCase each time.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static SyncAnalyzeDataUseCase_Factory create(f_2 repProvider) {
    return new SyncAnalyzeDataUseCase_Factory(repProvider);
  }

  /**
   * Direct path that needs no provider.
   */
  public static SyncAnalyzeDataUseCase newInstance(AccountRepository rep) {
    return new SyncAnalyzeDataUseCase(rep);
  }
}
