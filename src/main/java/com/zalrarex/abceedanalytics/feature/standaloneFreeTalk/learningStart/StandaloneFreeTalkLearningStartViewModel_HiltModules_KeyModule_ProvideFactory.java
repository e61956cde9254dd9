/*
 * Dagger factory for the KeyModule flag. get() boxes the result of provide(), which delegates to
 * StandaloneFreeTalkLearningStartViewModel_HiltModules.KeyModule.provide() and so always yields
 * true.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

import dagger.internal.Factory;

public final class StandaloneFreeTalkLearningStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StandaloneFreeTalkLearningStartViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StandaloneFreeTalkLearningStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, so every create() call returns the same
   * stateless factory.
   */
  private static final class InstanceHolder {
    static final StandaloneFreeTalkLearningStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandaloneFreeTalkLearningStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
