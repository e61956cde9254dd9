/*
 * Exposes KeyModule's boolean through Dagger's Factory interface. create() returns one shared
 * instance, built the first time InstanceHolder is loaded. Both get() and the static provide()
 * defer to KeyModule.provide(), which returns true.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding;

import dagger.internal.Factory;

public final class OnboardingVideoSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingVideoSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingVideoSelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OnboardingVideoSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingVideoSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
