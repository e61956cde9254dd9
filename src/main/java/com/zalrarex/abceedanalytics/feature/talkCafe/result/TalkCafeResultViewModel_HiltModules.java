/*
 * Groups two module shapes for TalkCafeResultViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule.provide always returns true.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result;

import androidx.lifecycle.ViewModel;

public final class TalkCafeResultViewModel_HiltModules {
  private TalkCafeResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalkCafeResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
