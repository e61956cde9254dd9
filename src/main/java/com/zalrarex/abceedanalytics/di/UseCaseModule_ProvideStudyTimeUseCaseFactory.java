/*
 * Supplies a StudyTimeUseCase built from an AcquireStatusRepository. get() reads the repository
 * from its provider and passes it through the static provide method to the module, which must not
 * return null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

public final class UseCaseModule_ProvideStudyTimeUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider whose Object value is cast to AcquireStatusRepository in get(). The cast throws
   * ClassCastException if it is wired to something else.
   */
  private final Provider acquireStatusRepProvider;

  private UseCaseModule_ProvideStudyTimeUseCaseFactory(UseCaseModule module,
      Provider acquireStatusRepProvider) {
    this.module = module;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
  }

  @Override
  public StudyTimeUseCase get() {
    return provideStudyTimeUseCase(module, (AcquireStatusRepository) acquireStatusRepProvider.get());
  }

  public static UseCaseModule_ProvideStudyTimeUseCaseFactory create(UseCaseModule module,
      Provider acquireStatusRepProvider) {
    return new UseCaseModule_ProvideStudyTimeUseCaseFactory(module, acquireStatusRepProvider);
  }

  public static StudyTimeUseCase provideStudyTimeUseCase(UseCaseModule instance,
      AcquireStatusRepository acquireStatusRep) {
    // Throws NullPointerException here when the module returns null.
    return (StudyTimeUseCase) Preconditions.checkNotNullFromProvides(instance.provideStudyTimeUseCase(acquireStatusRep));
  }
}
