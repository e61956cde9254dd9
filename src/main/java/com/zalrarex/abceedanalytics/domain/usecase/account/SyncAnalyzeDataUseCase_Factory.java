/*
 * Yields SyncAnalyzeDataUseCase objects. On each get it resolves the stored AccountRepository
 * provider and passes the result to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class SyncAnalyzeDataUseCase_Factory implements Factory {
  private final Provider repProvider;

  private SyncAnalyzeDataUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncAnalyzeDataUseCase get() {
    // Each call constructs a separate use case, so two get calls never return the same object.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static SyncAnalyzeDataUseCase_Factory create(Provider repProvider) {
    return new SyncAnalyzeDataUseCase_Factory(repProvider);
  }

  public static SyncAnalyzeDataUseCase newInstance(AccountRepository rep) {
    return new SyncAnalyzeDataUseCase(rep);
  }
}
