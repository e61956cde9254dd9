/*
 * Pairs an abstract BindsModule, whose binds maps StandaloneFreeTalkCharacterSettingViewModel to
 * ViewModel, with a KeyModule whose provide returns true. Private constructors stop all three
 * classes from being instantiated.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting;

import androidx.lifecycle.ViewModel;

public final class StandaloneFreeTalkCharacterSettingViewModel_HiltModules {
  private StandaloneFreeTalkCharacterSettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StandaloneFreeTalkCharacterSettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
