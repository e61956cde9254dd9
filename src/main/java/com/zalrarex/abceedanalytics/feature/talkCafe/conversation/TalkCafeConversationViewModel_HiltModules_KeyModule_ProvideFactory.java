/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create always returns one shared
 * instance, and get boxes the constant true on each call.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation;

import dagger.internal.Factory;

public final class TalkCafeConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalkCafeConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalkCafeConversationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers building the shared instance until create first touches it; JVM class
   * initialization runs this once.
   */
  private static final class InstanceHolder {
    static final TalkCafeConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalkCafeConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
