/*
 * Supplies an OnboardingVideoLevelCheckStore by calling the module's no-argument
 * provideOnboardingVideoLevelCheckStore, with no other dependencies involved. get and the static
 * provide method take the same path.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStore;

public final class OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckStoreFactory implements Factory<OnboardingVideoLevelCheckStore> {
  private final OnboardingVideoLevelTestModule module;

  private OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckStoreFactory(
      OnboardingVideoLevelTestModule module) {
    this.module = module;
  }

  public static OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckStoreFactory create(
      OnboardingVideoLevelTestModule module) {
    return new OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckStoreFactory(module);
  }

  public static OnboardingVideoLevelCheckStore provideOnboardingVideoLevelCheckStore(
      OnboardingVideoLevelTestModule module) {
    // The module's return value goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null. Nothing is cached, so each get reaches the module again.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingVideoLevelCheckStore());
  }

  @Override
  public OnboardingVideoLevelCheckStore get() {
    return provideOnboardingVideoLevelCheckStore(module);
  }
}
