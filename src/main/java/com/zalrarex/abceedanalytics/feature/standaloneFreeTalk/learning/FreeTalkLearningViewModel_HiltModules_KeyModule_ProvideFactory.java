/*
 * Wraps KeyModule.provide in a Factory of Boolean, so every get returns the constant true boxed.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning;

import dagger.internal.Factory;

public final class FreeTalkLearningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeTalkLearningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeTalkLearningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared factory until create first touches it. The
   * factory has no state, so one instance serves every caller.
   */
  private static final class InstanceHolder {
    static final FreeTalkLearningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeTalkLearningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
