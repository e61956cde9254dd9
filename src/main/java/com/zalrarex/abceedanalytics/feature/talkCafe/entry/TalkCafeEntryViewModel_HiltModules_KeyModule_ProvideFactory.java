/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create always returns one shared
 * instance, and get boxes the constant true on every call.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry;

import dagger.internal.Factory;

public final class TalkCafeEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalkCafeEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalkCafeEntryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built lazily on first access; JVM class initialization runs this once.
   */
  private static final class InstanceHolder {
    static final TalkCafeEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalkCafeEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
