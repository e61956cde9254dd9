/*
 * Builds UpdateAcquireStatusUseCase from one AcquireStatusRepository provider, using the same
 * create, get and newInstance path as the other single-repository acquire factories here.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class UpdateAcquireStatusUseCase_Factory implements Factory<UpdateAcquireStatusUseCase> {
  private final Provider<AcquireStatusRepository> repProvider;

  private UpdateAcquireStatusUseCase_Factory(Provider<AcquireStatusRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public UpdateAcquireStatusUseCase get() {
    // Each call yields a new use case; whether the repository behind it is shared depends on the
    // provider's scope, not on this class.
    return newInstance(repProvider.get());
  }

  public static UpdateAcquireStatusUseCase_Factory create(
      Provider<AcquireStatusRepository> repProvider) {
    return new UpdateAcquireStatusUseCase_Factory(repProvider);
  }

  public static UpdateAcquireStatusUseCase newInstance(AcquireStatusRepository rep) {
    return new UpdateAcquireStatusUseCase(rep);
  }
}
