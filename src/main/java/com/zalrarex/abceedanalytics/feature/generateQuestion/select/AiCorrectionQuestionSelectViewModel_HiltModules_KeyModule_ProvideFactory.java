/*
 * Supplies the constant true from KeyModule.provide as a Dagger Boolean factory. create always
 * hands back one shared instance, held in a nested class so it is built only when create first
 * runs.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select;

import dagger.internal.Factory;

public final class AiCorrectionQuestionSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiCorrectionQuestionSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiCorrectionQuestionSelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AiCorrectionQuestionSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiCorrectionQuestionSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
