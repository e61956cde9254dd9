/*
 * Groups BindsModule, which binds the learning-start view model as a ViewModel, and KeyModule,
 * whose provide() always returns true. The outer class and KeyModule have private constructors,
 * and BindsModule is abstract, so none of them can be instantiated.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart;

import androidx.lifecycle.ViewModel;

public final class StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules {
  private StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        StandaloneFreeTalkOriginalSituationLearningStartViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
