/*
 * Produces UpdateAcquireStatusUseCase objects for Dagger. The factory holds the module and an
 * AcquireStatusRepository provider. Each get() resolves that provider and delegates to the static
 * provide method, which builds the use case through the module and turns a null result into a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase;

public final class UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Untyped, so a provider of the wrong type fails at the cast in get().
   */
  private final Provider acquireRepProvider;

  private UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory(UseCaseModule module,
      Provider acquireRepProvider) {
    this.module = module;
    this.acquireRepProvider = acquireRepProvider;
  }

  @Override
  public UpdateAcquireStatusUseCase get() {
    return provideUpdateAcquireStatusUseCase(module, (AcquireStatusRepository) acquireRepProvider.get());
  }

  /**
   * The constructor is private, so this is the only entry point. Nothing here validates the
   * arguments.
   */
  public static UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory create(UseCaseModule module,
      Provider acquireRepProvider) {
    return new UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory(module, acquireRepProvider);
  }

  public static UpdateAcquireStatusUseCase provideUpdateAcquireStatusUseCase(UseCaseModule instance,
      AcquireStatusRepository acquireRep) {
    return (UpdateAcquireStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideUpdateAcquireStatusUseCase(acquireRep));
  }
}
