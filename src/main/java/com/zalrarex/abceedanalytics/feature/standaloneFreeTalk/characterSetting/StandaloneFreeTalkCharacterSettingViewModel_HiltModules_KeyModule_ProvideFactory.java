/*
 * Adapts KeyModule.provide into a Factory. Its get boxes the true result as a Boolean, and create
 * returns one shared instance instead of a new one per call.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting;

import dagger.internal.Factory;

public final class StandaloneFreeTalkCharacterSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StandaloneFreeTalkCharacterSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StandaloneFreeTalkCharacterSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only once, on create's first call.
   */
  private static final class InstanceHolder {
    static final StandaloneFreeTalkCharacterSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandaloneFreeTalkCharacterSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
