/*
 * Groups two module shapes for TalkCafeHistoryViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule.provide always returns true.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history;

import androidx.lifecycle.ViewModel;

public final class TalkCafeHistoryViewModel_HiltModules {
  private TalkCafeHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalkCafeHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
