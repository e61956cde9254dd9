/*
 * Factory<Boolean> that returns KeyModule's value, which is always true.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate;

import dagger.internal.Factory;

public final class StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same single instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized by the JVM on first access, so INSTANCE is created lazily and
   * exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    static final StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandaloneFreeTalkOriginalSituationCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
