/*
 * Holds the two module shapes that register the free-input view model. KeyModule reports its key
 * as present by always returning true, and BindsModule maps the concrete view model to the
 * ViewModel type.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput;

import androidx.lifecycle.ViewModel;

public final class AiCorrectionQuestionFreeInputCreateViewModel_HiltModules {
  private AiCorrectionQuestionFreeInputCreateViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so the binding comes only from the declared parameter and return
     * types.
     */
    public abstract ViewModel binds(AiCorrectionQuestionFreeInputCreateViewModel vm);
  }
}
