/*
 * Holds two Hilt module shells for HomePhraseLearningPinViewModel: BindsModule declares the view
 * model bound as a ViewModel, and KeyModule's provide() always returns true.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home;

import androidx.lifecycle.ViewModel;

public final class HomePhraseLearningPinViewModel_HiltModules {
  private HomePhraseLearningPinViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomePhraseLearningPinViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
