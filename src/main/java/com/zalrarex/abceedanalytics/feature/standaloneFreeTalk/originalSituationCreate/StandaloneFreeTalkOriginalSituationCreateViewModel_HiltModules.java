/*
 * Holds two nested classes. BindsModule binds the create-screen view model as a ViewModel, and
 * KeyModule's provide() always returns true. The outer class and KeyModule have private
 * constructors, and BindsModule is abstract, so none of them can be instantiated.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate;

import androidx.lifecycle.ViewModel;

public final class StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules {
  private StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        StandaloneFreeTalkOriginalSituationCreateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
