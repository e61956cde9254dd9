/*
 * Supplies the FluxDispatcher by calling the module's provideFluxDispatcher. get and the static
 * provideFluxDispatcher share one path, and a null result is rejected with a NullPointerException
 * instead of being injected.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class OnboardingSignUpWithEmailModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final OnboardingSignUpWithEmailModule module;

  private OnboardingSignUpWithEmailModule_ProvideFluxDispatcherFactory(
      OnboardingSignUpWithEmailModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static OnboardingSignUpWithEmailModule_ProvideFluxDispatcherFactory create(
      OnboardingSignUpWithEmailModule module) {
    return new OnboardingSignUpWithEmailModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(OnboardingSignUpWithEmailModule instance) {
    // A module method that returns null fails here, not later where the dispatcher is used.
    return Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
