/*
 * Supplies a JoinAcquireStatusUseCase built from one AcquireStatusRepository through the module's
 * provideJoinAcquireStatusUseCase. create() builds the factory, and get() resolves the repository
 * each time it is called.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase;

public final class UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider acquireRepProvider;

  private UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory(UseCaseModule module,
      Provider acquireRepProvider) {
    this.module = module;
    this.acquireRepProvider = acquireRepProvider;
  }

  @Override
  public JoinAcquireStatusUseCase get() {
    // The raw provider result is cast to AcquireStatusRepository; a binding of another type would
    // throw ClassCastException.
    return provideJoinAcquireStatusUseCase(module, (AcquireStatusRepository) acquireRepProvider.get());
  }

  public static UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory create(UseCaseModule module,
      Provider acquireRepProvider) {
    return new UseCaseModule_ProvideJoinAcquireStatusUseCaseFactory(module, acquireRepProvider);
  }

  public static JoinAcquireStatusUseCase provideJoinAcquireStatusUseCase(UseCaseModule instance,
      AcquireStatusRepository acquireRep) {
    // A null from the module becomes a NullPointerException rather than a null use case.
    return (JoinAcquireStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideJoinAcquireStatusUseCase(acquireRep));
  }
}
