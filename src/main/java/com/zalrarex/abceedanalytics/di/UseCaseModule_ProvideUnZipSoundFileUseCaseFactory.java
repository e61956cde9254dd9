package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase;

/**
 * Factory for UnZipSoundFileUseCase. The module method takes no dependencies, so the module is the
 * only state and there is no provider to wire.
 */
public final class UseCaseModule_ProvideUnZipSoundFileUseCaseFactory implements b_2 {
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
    return (UnZipSoundFileUseCase) e_2.d(instance.provideUnZipSoundFileUseCase());
  }
}
