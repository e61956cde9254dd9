/*
 * Pairs a BindsModule, which exposes StandaloneFreeTalkSituationListViewModel as a ViewModel, with
 * a KeyModule whose provide always returns true for the matching key.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk;

import androidx.lifecycle.ViewModel;

public final class StandaloneFreeTalkSituationListViewModel_HiltModules {
  private StandaloneFreeTalkSituationListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StandaloneFreeTalkSituationListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
