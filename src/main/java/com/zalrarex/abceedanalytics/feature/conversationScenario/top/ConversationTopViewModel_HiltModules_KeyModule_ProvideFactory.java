/*
 * Dagger factory for the Boolean that KeyModule provides. get() boxes the result of provide(),
 * which forwards to KeyModule.provide and so always yields true.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationTopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationTopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationTopViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first create() call. JVM class initialization makes
  // that creation thread-safe and one-time.
  private static final class InstanceHolder {
    static final ConversationTopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationTopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
