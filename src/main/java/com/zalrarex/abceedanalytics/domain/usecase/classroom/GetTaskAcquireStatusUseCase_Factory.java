/*
 * Supplies GetTaskAcquireStatusUseCase to Dagger, holding a provider for its one dependency, an
 * AcquireStatusRepository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class GetTaskAcquireStatusUseCase_Factory implements Factory<GetTaskAcquireStatusUseCase> {
  private final Provider<AcquireStatusRepository> repProvider;

  private GetTaskAcquireStatusUseCase_Factory(Provider<AcquireStatusRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskAcquireStatusUseCase get() {
    // Each call resolves the provider, passes the repository to newInstance and returns a fresh
    // use case.
    return newInstance(repProvider.get());
  }

  public static GetTaskAcquireStatusUseCase_Factory create(
      Provider<AcquireStatusRepository> repProvider) {
    // The only way to obtain the factory, since the constructor is private.
    return new GetTaskAcquireStatusUseCase_Factory(repProvider);
  }

  public static GetTaskAcquireStatusUseCase newInstance(AcquireStatusRepository rep) {
    return new GetTaskAcquireStatusUseCase(rep);
  }
}
