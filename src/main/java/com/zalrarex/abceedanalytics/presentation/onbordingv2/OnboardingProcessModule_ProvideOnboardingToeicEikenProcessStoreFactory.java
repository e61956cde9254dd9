/*
 * Produces an OnboardingToeicEikenProcessStore by calling the module's
 * provideOnboardingToeicEikenProcessStore, which takes no other dependencies. Nothing is cached
 * here, so each get asks the module again, and any sharing of the store must come from the module
 * or from a provider wrapped around this factory. A null from the module ends in a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore;

public final class OnboardingProcessModule_ProvideOnboardingToeicEikenProcessStoreFactory implements Factory<OnboardingToeicEikenProcessStore> {
  private final OnboardingProcessModule module;

  private OnboardingProcessModule_ProvideOnboardingToeicEikenProcessStoreFactory(
      OnboardingProcessModule module) {
    this.module = module;
  }

  @Override
  public OnboardingToeicEikenProcessStore get() {
    return provideOnboardingToeicEikenProcessStore(module);
  }

  public static OnboardingProcessModule_ProvideOnboardingToeicEikenProcessStoreFactory create(
      OnboardingProcessModule module) {
    return new OnboardingProcessModule_ProvideOnboardingToeicEikenProcessStoreFactory(module);
  }

  public static OnboardingToeicEikenProcessStore provideOnboardingToeicEikenProcessStore(
      OnboardingProcessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingToeicEikenProcessStore());
  }
}
