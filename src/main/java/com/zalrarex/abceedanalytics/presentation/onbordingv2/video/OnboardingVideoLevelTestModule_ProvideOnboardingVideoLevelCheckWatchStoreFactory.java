/*
 * Supplies an OnboardingVideoLevelCheckWatchStore by calling the module's no-argument
 * provideOnboardingVideoLevelCheckWatchStore. The same type is injected into the phrase player
 * fragment and passed to the level-check use-case factory in this package.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore;

public final class OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckWatchStoreFactory implements Factory<OnboardingVideoLevelCheckWatchStore> {
  private final OnboardingVideoLevelTestModule module;

  private OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckWatchStoreFactory(
      OnboardingVideoLevelTestModule module) {
    this.module = module;
  }

  public static OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckWatchStoreFactory create(
      OnboardingVideoLevelTestModule module) {
    return new OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckWatchStoreFactory(module);
  }

  public static OnboardingVideoLevelCheckWatchStore provideOnboardingVideoLevelCheckWatchStore(
      OnboardingVideoLevelTestModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. No
    // instance is kept, so each get calls the module again.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingVideoLevelCheckWatchStore());
  }

  @Override
  public OnboardingVideoLevelCheckWatchStore get() {
    return provideOnboardingVideoLevelCheckWatchStore(module);
  }
}
