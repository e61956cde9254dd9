/*
 * Wraps KeyModule.provide, which returns true, in a Dagger Boolean factory. Every create call
 * returns the same instance, which the nested holder class builds on its first use; the JVM's
 * class initialization makes that single creation thread-safe.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk;

import dagger.internal.Factory;

public final class StandaloneFreeTalkSituationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StandaloneFreeTalkSituationListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StandaloneFreeTalkSituationListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StandaloneFreeTalkSituationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StandaloneFreeTalkSituationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
