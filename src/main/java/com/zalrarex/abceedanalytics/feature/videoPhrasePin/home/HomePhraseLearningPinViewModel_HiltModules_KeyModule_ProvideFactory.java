/*
 * Exposes KeyModule's boolean through Dagger's Factory interface. create() returns one shared
 * instance, built the first time InstanceHolder is loaded. Both get() and the static provide()
 * defer to KeyModule.provide(), which returns true.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home;

import dagger.internal.Factory;

public final class HomePhraseLearningPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomePhraseLearningPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomePhraseLearningPinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomePhraseLearningPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePhraseLearningPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
