/*
 * Exposes KeyModule's constant as a Dagger factory. get boxes the boolean from KeyModule.provide,
 * which is always true. create returns one shared instance held in a nested holder class that the
 * JVM initializes on first use.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import dagger.internal.Factory;

public final class FreeWritingCorrectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeWritingCorrectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeWritingCorrectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FreeWritingCorrectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeWritingCorrectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
