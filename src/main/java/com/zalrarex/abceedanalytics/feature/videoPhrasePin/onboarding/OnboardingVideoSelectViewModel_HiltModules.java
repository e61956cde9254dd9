/*
 * Holds two Hilt module shells for OnboardingVideoSelectViewModel: BindsModule declares the view
 * model bound as a ViewModel, and KeyModule's provide() always returns true.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingVideoSelectViewModel_HiltModules {
  private OnboardingVideoSelectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingVideoSelectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
