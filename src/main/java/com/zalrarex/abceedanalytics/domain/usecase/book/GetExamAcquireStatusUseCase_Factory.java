/*
 * Supplies GetExamAcquireStatusUseCase objects to Dagger: each get resolves the stored
 * AcquireStatusRepository provider and passes the repository to newInstance, which builds a new
 * use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class GetExamAcquireStatusUseCase_Factory implements Factory<GetExamAcquireStatusUseCase> {
  private final Provider<AcquireStatusRepository> repProvider;

  private GetExamAcquireStatusUseCase_Factory(Provider<AcquireStatusRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetExamAcquireStatusUseCase get() {
    // The provider is asked again on every call; whether the repository is shared depends on its
    // Dagger binding.
    return newInstance(repProvider.get());
  }

  public static GetExamAcquireStatusUseCase_Factory create(
      Provider<AcquireStatusRepository> repProvider) {
    return new GetExamAcquireStatusUseCase_Factory(repProvider);
  }

  public static GetExamAcquireStatusUseCase newInstance(AcquireStatusRepository rep) {
    return new GetExamAcquireStatusUseCase(rep);
  }
}
