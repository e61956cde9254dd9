/*
 * Groups two holders for AiCorrectionReadFromImageViewModel, none instantiable: BindsModule's
 * abstract binds method returns it as a ViewModel, and KeyModule.provide always returns true.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera;

import androidx.lifecycle.ViewModel;

public final class AiCorrectionReadFromImageViewModel_HiltModules {
  private AiCorrectionReadFromImageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AiCorrectionReadFromImageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
