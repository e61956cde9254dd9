/*
 * Dagger factory for the KeyModule flag. get() boxes the result of provide(), which delegates to
 * StandaloneFreeTalkLearningHistoryViewModel_HiltModules.KeyModule.provide() and so always yields
 * true.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory;

import dagger.internal.Factory;

public final class StandaloneFreeTalkLearningHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StandaloneFreeTalkLearningHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StandaloneFreeTalkLearningHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, so every create() call returns the same
   * stateless factory.
   */
  private static final class InstanceHolder {
    static final StandaloneFreeTalkLearningHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandaloneFreeTalkLearningHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
