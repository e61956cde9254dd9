/*
 * Groups two holders for AiCorrectionFreeWritingViewModel, none instantiable: BindsModule's
 * abstract binds method returns it as a ViewModel, and KeyModule.provide always returns true.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import androidx.lifecycle.ViewModel;

public final class AiCorrectionFreeWritingViewModel_HiltModules {
  private AiCorrectionFreeWritingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AiCorrectionFreeWritingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
