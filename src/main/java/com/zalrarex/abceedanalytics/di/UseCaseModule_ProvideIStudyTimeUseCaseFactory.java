/*
 * Supplies an IStudyTimeUseCase by taking an AcquireStatusRepository from its provider and handing
 * it to the module's provideIStudyTimeUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;

public final class UseCaseModule_ProvideIStudyTimeUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider acquireStatusRepProvider;

  private UseCaseModule_ProvideIStudyTimeUseCaseFactory(UseCaseModule module,
      Provider acquireStatusRepProvider) {
    this.module = module;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
  }

  @Override
  public IStudyTimeUseCase get() {
    // The provider is asked again on every get(); if it is bound to another type, the cast fails
    // with ClassCastException.
    return provideIStudyTimeUseCase(module, (AcquireStatusRepository) acquireStatusRepProvider.get());
  }

  public static UseCaseModule_ProvideIStudyTimeUseCaseFactory create(UseCaseModule module,
      Provider acquireStatusRepProvider) {
    return new UseCaseModule_ProvideIStudyTimeUseCaseFactory(module, acquireStatusRepProvider);
  }

  public static IStudyTimeUseCase provideIStudyTimeUseCase(UseCaseModule instance,
      AcquireStatusRepository acquireStatusRep) {
    // A null result from the module becomes a NullPointerException here instead of being passed
    // on.
    return (IStudyTimeUseCase) Preconditions.checkNotNullFromProvides(instance.provideIStudyTimeUseCase(acquireStatusRep));
  }
}
