/*
 * Serves the KeyModule value, true, as a boxed Boolean through Dagger's Factory interface. create
 * returns one shared instance held in a nested holder class, which the JVM initializes on first
 * access, and get delegates to provide.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation;

import dagger.internal.Factory;

public final class FreeWritingChatExplanationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeWritingChatExplanationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeWritingChatExplanationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FreeWritingChatExplanationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeWritingChatExplanationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
