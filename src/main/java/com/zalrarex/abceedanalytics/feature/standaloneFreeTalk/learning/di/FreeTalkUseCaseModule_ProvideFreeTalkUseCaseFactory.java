/*
 * Supplies the FreeTalkUseCase interface. On every get it passes a FreeTalkUseCaseImpl from its
 * provider to FreeTalkUseCaseModule.INSTANCE.provideFreeTalkUseCase.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCaseImpl;

public final class FreeTalkUseCaseModule_ProvideFreeTalkUseCaseFactory implements Factory<FreeTalkUseCase> {
  private final Provider<FreeTalkUseCaseImpl> implProvider;

  private FreeTalkUseCaseModule_ProvideFreeTalkUseCaseFactory(
      Provider<FreeTalkUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public FreeTalkUseCase get() {
    // Pulls a value from the impl provider on each call, so whether the implementation is shared
    // depends on that provider.
    return provideFreeTalkUseCase(implProvider.get());
  }

  public static FreeTalkUseCaseModule_ProvideFreeTalkUseCaseFactory create(
      Provider<FreeTalkUseCaseImpl> implProvider) {
    return new FreeTalkUseCaseModule_ProvideFreeTalkUseCaseFactory(implProvider);
  }

  public static FreeTalkUseCase provideFreeTalkUseCase(FreeTalkUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null from this binding.
    return Preconditions.checkNotNullFromProvides(FreeTalkUseCaseModule.INSTANCE.provideFreeTalkUseCase(impl));
  }
}
