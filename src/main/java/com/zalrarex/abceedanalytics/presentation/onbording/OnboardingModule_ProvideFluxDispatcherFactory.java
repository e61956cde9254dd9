/*
 * Supplies the FluxDispatcher declared by OnboardingModule. get() delegates to the static
 * provideFluxDispatcher, which calls the module's method. If that method returns null,
 * Preconditions.checkNotNullFromProvides throws a NullPointerException instead.
 */
package com.zalrarex.abceedanalytics.presentation.onbording;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class OnboardingModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final OnboardingModule module;

  private OnboardingModule_ProvideFluxDispatcherFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static OnboardingModule_ProvideFluxDispatcherFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(OnboardingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
