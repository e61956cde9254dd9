/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean: create returns one shared instance, and
 * get boxes the true forwarded from AiCorrectionReadFromImageViewModel_HiltModules.KeyModule.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera;

import dagger.internal.Factory;

public final class AiCorrectionReadFromImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiCorrectionReadFromImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiCorrectionReadFromImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading builds the single instance once, lazily, on the first create call.
   */
  private static final class InstanceHolder {
    static final AiCorrectionReadFromImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiCorrectionReadFromImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
