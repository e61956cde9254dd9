/*
 * Factory of Boolean that returns KeyModule.provide(), which is always true. create() returns one
 * shared instance kept in a nested holder class, which Java initializes only on first access.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history;

import dagger.internal.Factory;

public final class TalkCafeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalkCafeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalkCafeHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TalkCafeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalkCafeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
