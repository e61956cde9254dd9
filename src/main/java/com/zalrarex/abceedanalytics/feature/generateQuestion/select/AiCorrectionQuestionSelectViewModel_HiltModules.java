/*
 * Holds two Dagger module shapes for AiCorrectionQuestionSelectViewModel: BindsModule exposes it
 * as a ViewModel, and KeyModule's provide returns true for its key entry.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select;

import androidx.lifecycle.ViewModel;

public final class AiCorrectionQuestionSelectViewModel_HiltModules {
  private AiCorrectionQuestionSelectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AiCorrectionQuestionSelectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
