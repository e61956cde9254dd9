/*
 * Supplies StudyTimeUseCase objects to Dagger: each get resolves the stored
 * AcquireStatusRepository provider and passes the repository to newInstance, which builds a new
 * use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class StudyTimeUseCase_Factory implements Factory<StudyTimeUseCase> {
  private final Provider<AcquireStatusRepository> acquireStatusRepProvider;

  private StudyTimeUseCase_Factory(Provider<AcquireStatusRepository> acquireStatusRepProvider) {
    this.acquireStatusRepProvider = acquireStatusRepProvider;
  }

  @Override
  public StudyTimeUseCase get() {
    // The provider is asked again every call; whether the same repository returns depends on its
    // Dagger binding.
    return newInstance(acquireStatusRepProvider.get());
  }

  public static StudyTimeUseCase_Factory create(
      Provider<AcquireStatusRepository> acquireStatusRepProvider) {
    return new StudyTimeUseCase_Factory(acquireStatusRepProvider);
  }

  public static StudyTimeUseCase newInstance(AcquireStatusRepository acquireStatusRep) {
    return new StudyTimeUseCase(acquireStatusRep);
  }
}
