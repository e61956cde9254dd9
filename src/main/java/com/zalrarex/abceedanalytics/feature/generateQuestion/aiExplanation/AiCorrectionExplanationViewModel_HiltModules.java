/*
 * Groups two holders for AiCorrectionExplanationViewModel, none instantiable: BindsModule declares
 * an abstract method typing the view model as a ViewModel, and KeyModule.provide always returns
 * true.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation;

import androidx.lifecycle.ViewModel;

public final class AiCorrectionExplanationViewModel_HiltModules {
  private AiCorrectionExplanationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AiCorrectionExplanationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
