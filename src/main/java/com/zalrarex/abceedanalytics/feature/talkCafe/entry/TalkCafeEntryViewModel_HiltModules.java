/*
 * Holds two module shapes for TalkCafeEntryViewModel. BindsModule maps it to ViewModel, and
 * KeyModule supplies a constant true. Their private constructors block instantiation.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry;

import androidx.lifecycle.ViewModel;

public final class TalkCafeEntryViewModel_HiltModules {
  private TalkCafeEntryViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TalkCafeEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
