package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

/**
 * Supplies a StudyTimeUseCase from an AcquireStatusRepository.
 */
public final class UseCaseModule_ProvideStudyTimeUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 acquireStatusRepProvider;

  private UseCaseModule_ProvideStudyTimeUseCaseFactory(UseCaseModule module,
      f_2 acquireStatusRepProvider) {
    this.module = module;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
  }

  @Override
  public StudyTimeUseCase get() {
    // The field is untyped, so a provider bound to the wrong type fails here with
    // ClassCastException, not at construction.
    return provideStudyTimeUseCase(module, (AcquireStatusRepository) acquireStatusRepProvider.get());
  }

  public static UseCaseModule_ProvideStudyTimeUseCaseFactory create(UseCaseModule module,
      f_2 acquireStatusRepProvider) {
    return new UseCaseModule_ProvideStudyTimeUseCaseFactory(module, acquireStatusRepProvider);
  }

  public static StudyTimeUseCase provideStudyTimeUseCase(UseCaseModule instance,
      AcquireStatusRepository acquireStatusRep) {
    return (StudyTimeUseCase) e_2.d(instance.provideStudyTimeUseCase(acquireStatusRep));
  }
}
