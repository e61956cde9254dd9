/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean: create hands out one shared instance,
 * and get boxes the true that provide forwards from
 * AiCorrectionExplanationViewModel_HiltModules.KeyModule.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation;

import dagger.internal.Factory;

public final class AiCorrectionExplanationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiCorrectionExplanationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiCorrectionExplanationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading builds the single instance once, lazily, on the first create call.
   */
  private static final class InstanceHolder {
    static final AiCorrectionExplanationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiCorrectionExplanationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
