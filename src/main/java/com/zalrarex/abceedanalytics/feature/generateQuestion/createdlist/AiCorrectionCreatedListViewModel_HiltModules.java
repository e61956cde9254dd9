/*
 * Holds the two Dagger modules that register AiCorrectionCreatedListViewModel with Hilt.
 * BindsModule binds it as a ViewModel, and KeyModule supplies a boolean entry for it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist;

import androidx.lifecycle.ViewModel;

public final class AiCorrectionCreatedListViewModel_HiltModules {
  private AiCorrectionCreatedListViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AiCorrectionCreatedListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
