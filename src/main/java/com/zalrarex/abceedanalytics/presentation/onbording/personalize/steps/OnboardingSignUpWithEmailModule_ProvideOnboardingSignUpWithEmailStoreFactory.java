/*
 * Supplies the OnboardingSignUpWithEmailStore from the module's
 * provideOnboardingSignUpWithEmailStore, which takes no other inputs. get and the static method
 * follow the same path, and the module is the only state this factory holds.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailStore;

public final class OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailStoreFactory implements Factory<OnboardingSignUpWithEmailStore> {
  private final OnboardingSignUpWithEmailModule module;

  private OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailStoreFactory(
      OnboardingSignUpWithEmailModule module) {
    this.module = module;
  }

  @Override
  public OnboardingSignUpWithEmailStore get() {
    // Nothing is cached here: each get calls the module method again.
    return provideOnboardingSignUpWithEmailStore(module);
  }

  public static OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailStoreFactory create(
      OnboardingSignUpWithEmailModule module) {
    return new OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailStoreFactory(module);
  }

  public static OnboardingSignUpWithEmailStore provideOnboardingSignUpWithEmailStore(
      OnboardingSignUpWithEmailModule instance) {
    // A null store from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingSignUpWithEmailStore());
  }
}
