package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;

/**
 * Supplies an IStudyTimeUseCase whose only input is the AcquireStatusRepository.
 */
public final class UseCaseModule_ProvideIStudyTimeUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 acquireStatusRepProvider;

  private UseCaseModule_ProvideIStudyTimeUseCaseFactory(UseCaseModule module,
      f_2 acquireStatusRepProvider) {
    this.module = module;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
  }

  @Override
  public IStudyTimeUseCase get() {
    // The provider field is untyped, so a provider wired to another type still compiles and fails
    // only here, with ClassCastException.
    return provideIStudyTimeUseCase(module, (AcquireStatusRepository) acquireStatusRepProvider.get());
  }

  public static UseCaseModule_ProvideIStudyTimeUseCaseFactory create(UseCaseModule module,
      f_2 acquireStatusRepProvider) {
    return new UseCaseModule_ProvideIStudyTimeUseCaseFactory(module, acquireStatusRepProvider);
  }

  public static IStudyTimeUseCase provideIStudyTimeUseCase(UseCaseModule instance,
      AcquireStatusRepository acquireStatusRep) {
    return (IStudyTimeUseCase) e_2.d(instance.provideIStudyTimeUseCase(acquireStatusRep));
  }
}
