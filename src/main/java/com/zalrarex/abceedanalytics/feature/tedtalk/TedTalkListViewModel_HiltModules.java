/*
 * Groups the two bindings for TedTalkListViewModel: KeyModule.provide() always returns true, and
 * BindsModule.binds() exposes the ViewModel as a ViewModel.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk;

import androidx.lifecycle.ViewModel;

public final class TedTalkListViewModel_HiltModules {
  private TedTalkListViewModel_HiltModules() {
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

    public abstract ViewModel binds(TedTalkListViewModel vm);
  }
}
