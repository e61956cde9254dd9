/*
 * Stateless factory that returns KeyModule.provide's value, boxed to Boolean by get(). create()
 * hands out one shared instance.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select;

import dagger.internal.Factory;

public final class VideoSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create() first touches it, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final VideoSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
