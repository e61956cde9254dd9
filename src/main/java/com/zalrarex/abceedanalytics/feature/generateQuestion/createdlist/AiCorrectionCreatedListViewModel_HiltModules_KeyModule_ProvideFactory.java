/*
 * Stateless Dagger factory that returns KeyModule.provide(), which is always true, boxed as a
 * Boolean.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist;

import dagger.internal.Factory;

public final class AiCorrectionCreatedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiCorrectionCreatedListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiCorrectionCreatedListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created when this holder class is first loaded, on the first create()
   * call, and class loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final AiCorrectionCreatedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiCorrectionCreatedListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
