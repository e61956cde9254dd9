package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

import S7.b_2;

/**
 * Stateless; create() always returns the one shared instance.
 */
public final class FreetalkResultViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreetalkResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {

    return FreetalkResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first create(); class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final FreetalkResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreetalkResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
