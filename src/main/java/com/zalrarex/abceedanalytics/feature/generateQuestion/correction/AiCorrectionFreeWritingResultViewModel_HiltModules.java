/*
 * Groups two holders for AiCorrectionFreeWritingResultViewModel, none instantiable: BindsModule's
 * abstract binds method returns it as a ViewModel, and KeyModule.provide always returns true.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import androidx.lifecycle.ViewModel;

public final class AiCorrectionFreeWritingResultViewModel_HiltModules {
  private AiCorrectionFreeWritingResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AiCorrectionFreeWritingResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
