package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput;

import dagger.internal.Factory;

/**
 * Supplies the constant true from KeyModule.provide() as a boxed Boolean through a single shared
 * factory object. Because provide() has no inputs, one instance serves every caller.
 */
public final class AiCorrectionQuestionFreeInputCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiCorrectionQuestionFreeInputCreateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is loaded only on first use, so the shared instance is created lazily and
    // exactly once, made thread-safe by class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiCorrectionQuestionFreeInputCreateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AiCorrectionQuestionFreeInputCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiCorrectionQuestionFreeInputCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
