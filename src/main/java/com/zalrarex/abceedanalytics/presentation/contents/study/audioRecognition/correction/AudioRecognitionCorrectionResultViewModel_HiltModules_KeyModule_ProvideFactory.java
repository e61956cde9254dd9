/*
 * Supplies KeyModule's Boolean through one shared, stateless factory instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

import dagger.internal.Factory;

public final class AudioRecognitionCorrectionResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean here.
    return provide();
  }

  public static AudioRecognitionCorrectionResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call, built when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioRecognitionCorrectionResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AudioRecognitionCorrectionResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioRecognitionCorrectionResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
