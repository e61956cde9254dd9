package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase;

/**
 * Supplies a JoinAcquireStatusUseCase built from the AcquireStatusRepository alone.
 */
public final class UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 acquireRepProvider;

  private UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory(UseCaseModule module,
      f_2 acquireRepProvider) {
    this.module = module;
    this.acquireRepProvider = acquireRepProvider;
  }

  @Override
  public JoinAcquireStatusUseCase get() {
    // Nothing is cached here. Every get() fetches the repository and calls the module again, so
    // this class never reuses an earlier result.
    return provideJoinAcquireStatusUseCase(module, (AcquireStatusRepository) acquireRepProvider.get());
  }

  public static UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory create(UseCaseModule module,
      f_2 acquireRepProvider) {
    return new UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory(module, acquireRepProvider);
  }

  public static JoinAcquireStatusUseCase provideJoinAcquireStatusUseCase(UseCaseModule instance,
      AcquireStatusRepository acquireRep) {
    return (JoinAcquireStatusUseCase) e_2.d(instance.provideJoinAcquireStatusUseCase(acquireRep));
  }
}
