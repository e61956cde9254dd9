/*
 * Produces an OnboardingProcessStore by calling the module's provideOnboardingProcessStore, which
 * needs no other dependencies. Every get goes back to the module, so whether a single store is
 * shared depends on the module or on whatever wraps this factory. A null result raises a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;

public final class OnboardingProcessModule_ProvideOnboardingProcessStoreFactory implements Factory<OnboardingProcessStore> {
  private final OnboardingProcessModule module;

  private OnboardingProcessModule_ProvideOnboardingProcessStoreFactory(
      OnboardingProcessModule module) {
    this.module = module;
  }

  @Override
  public OnboardingProcessStore get() {
    return provideOnboardingProcessStore(module);
  }

  public static OnboardingProcessModule_ProvideOnboardingProcessStoreFactory create(
      OnboardingProcessModule module) {
    return new OnboardingProcessModule_ProvideOnboardingProcessStoreFactory(module);
  }

  public static OnboardingProcessStore provideOnboardingProcessStore(OnboardingProcessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingProcessStore());
  }
}
