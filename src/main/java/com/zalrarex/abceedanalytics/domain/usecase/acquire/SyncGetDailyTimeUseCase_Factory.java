/*
 * Builds SyncGetDailyTimeUseCase from a single AcquireStatusRepository provider; each get reads
 * the provider once and newInstance constructs a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class SyncGetDailyTimeUseCase_Factory implements Factory<SyncGetDailyTimeUseCase> {
  private final Provider<AcquireStatusRepository> repProvider;

  private SyncGetDailyTimeUseCase_Factory(Provider<AcquireStatusRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncGetDailyTimeUseCase get() {
    return newInstance(repProvider.get());
  }

  public static SyncGetDailyTimeUseCase_Factory create(
      Provider<AcquireStatusRepository> repProvider) {
    return new SyncGetDailyTimeUseCase_Factory(repProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository, and always returns a new
   * object.
   */
  public static SyncGetDailyTimeUseCase newInstance(AcquireStatusRepository rep) {
    return new SyncGetDailyTimeUseCase(rep);
  }
}
