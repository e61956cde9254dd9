/*
 * Holds two Dagger module shapes for the start ViewModel: BindsModule exposes it as a plain
 * ViewModel through the abstract binds method, and KeyModule supplies a constant true flag for it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

import androidx.lifecycle.ViewModel;

/**
 * A generated module to bind key StandaloneFreeTalkLearningStartViewModel
 */
public final class StandaloneFreeTalkLearningStartViewModel_HiltModules {
  private StandaloneFreeTalkLearningStartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StandaloneFreeTalkLearningStartViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
