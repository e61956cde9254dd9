/*
 * Factory<Boolean> that always produces true, read from KeyModule.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart;

import dagger.internal.Factory;

public final class StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the shared single instance on every call rather than building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM on first access, so INSTANCE is created lazily and exactly once without
   * explicit synchronization.
   */
  private static final class InstanceHolder {
    static final StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandaloneFreeTalkOriginalSituationLearningStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
