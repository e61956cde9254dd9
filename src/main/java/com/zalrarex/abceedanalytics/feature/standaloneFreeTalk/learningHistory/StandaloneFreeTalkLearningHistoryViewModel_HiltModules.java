/*
 * Holds two Dagger module shapes for the history ViewModel: BindsModule exposes it as a plain
 * ViewModel through the abstract binds method, and KeyModule supplies a constant true flag for it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory;

import androidx.lifecycle.ViewModel;

/**
 * A generated module to bind key StandaloneFreeTalkLearningHistoryViewModel
 */
public final class StandaloneFreeTalkLearningHistoryViewModel_HiltModules {
  private StandaloneFreeTalkLearningHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StandaloneFreeTalkLearningHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
