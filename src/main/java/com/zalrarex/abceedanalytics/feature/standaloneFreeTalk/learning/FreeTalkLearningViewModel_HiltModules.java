/*
 * Groups two binding holders for FreeTalkLearningViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule.provide returns the constant true.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning;

import androidx.lifecycle.ViewModel;

public final class FreeTalkLearningViewModel_HiltModules {
  private FreeTalkLearningViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FreeTalkLearningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
