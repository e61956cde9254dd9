/*
 * Supplies the constant true from KeyModule.provide() as a boxed Boolean, through one shared
 * factory instance.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry;

import dagger.internal.Factory;

public final class AiCorrectionQuestionEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiCorrectionQuestionEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the single instance is created lazily and
    // only once, with class loading making that safe across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiCorrectionQuestionEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AiCorrectionQuestionEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiCorrectionQuestionEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
