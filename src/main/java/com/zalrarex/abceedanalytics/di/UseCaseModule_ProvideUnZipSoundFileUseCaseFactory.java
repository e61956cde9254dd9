/*
 * Supplies UnZipSoundFileUseCase for Dagger with no dependencies. Each get() calls the module's
 * no-argument provide method and null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase;

public final class UseCaseModule_ProvideUnZipSoundFileUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private UseCaseModule_ProvideUnZipSoundFileUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public UnZipSoundFileUseCase get() {
    return provideUnZipSoundFileUseCase(module);
  }

  public static UseCaseModule_ProvideUnZipSoundFileUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideUnZipSoundFileUseCaseFactory(module);
  }

  public static UnZipSoundFileUseCase provideUnZipSoundFileUseCase(UseCaseModule instance) {
    // A null from the module throws NullPointerException rather than reaching the caller.
    return (UnZipSoundFileUseCase) Preconditions.checkNotNullFromProvides(instance.provideUnZipSoundFileUseCase());
  }
}
