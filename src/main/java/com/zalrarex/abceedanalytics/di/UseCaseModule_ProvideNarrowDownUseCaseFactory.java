/*
 * Supplies a NarrowDownUseCase straight from the module's no-argument provideNarrowDownUseCase, so
 * the factory holds nothing but the module.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

public final class UseCaseModule_ProvideNarrowDownUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private UseCaseModule_ProvideNarrowDownUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public NarrowDownUseCase get() {
    // There are no providers to resolve; each call asks the module again, and the static method
    // throws on null.
    return provideNarrowDownUseCase(module);
  }

  public static UseCaseModule_ProvideNarrowDownUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideNarrowDownUseCaseFactory(module);
  }

  public static NarrowDownUseCase provideNarrowDownUseCase(UseCaseModule instance) {
    return (NarrowDownUseCase) Preconditions.checkNotNullFromProvides(instance.provideNarrowDownUseCase());
  }
}
