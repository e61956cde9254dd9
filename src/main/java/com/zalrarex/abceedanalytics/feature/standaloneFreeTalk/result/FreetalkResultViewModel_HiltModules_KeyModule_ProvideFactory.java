/*
 * Exposes KeyModule.provide as a Dagger Factory. create returns one shared instance held in
 * InstanceHolder, and both get and provide forward to KeyModule.provide, which returns true.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

import dagger.internal.Factory;

public final class FreetalkResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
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
   * The holder class defers building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    static final FreetalkResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreetalkResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
