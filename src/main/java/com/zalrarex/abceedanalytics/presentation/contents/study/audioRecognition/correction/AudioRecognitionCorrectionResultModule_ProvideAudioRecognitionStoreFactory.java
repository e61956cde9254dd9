/*
 * Supplies an AudioRecognitionStore by delegating each get to the held module's
 * provideAudioRecognitionStore and rejecting a null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore;

public final class AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionStoreFactory implements Factory<AudioRecognitionStore> {
  private final AudioRecognitionCorrectionResultModule module;

  @Override
  public AudioRecognitionStore get() {
    return provideAudioRecognitionStore(module);
  }

  private AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionStoreFactory(
      AudioRecognitionCorrectionResultModule module) {
    this.module = module;
  }

  public static AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionStoreFactory create(
      AudioRecognitionCorrectionResultModule module) {
    return new AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionStoreFactory(module);
  }

  public static AudioRecognitionStore provideAudioRecognitionStore(
      AudioRecognitionCorrectionResultModule instance) {
    // A null from the module becomes an exception here. Each call asks the module again, so any
    // reuse of a store is left to the module or the binding's scope.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecognitionStore());
  }
}
