/*
 * Supplies the AudioRecognitionStudyStore for Dagger by delegating to
 * AudioRecognitionFragmentModule.provideAudioRecognitionStudyStore. The factory instance, built
 * through create, keeps the module and forwards each get() to the static provide method, which
 * callers can also use directly with any module instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore;

public final class AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyStoreFactory implements Factory {
  private final AudioRecognitionFragmentModule module;

  @Override
  public AudioRecognitionStudyStore get() {
    return provideAudioRecognitionStudyStore(module);
  }

  private AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyStoreFactory(
      AudioRecognitionFragmentModule module) {
    this.module = module;
  }

  public static AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyStoreFactory create(
      AudioRecognitionFragmentModule module) {
    return new AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyStoreFactory(module);
  }

  public static AudioRecognitionStudyStore provideAudioRecognitionStudyStore(
      AudioRecognitionFragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out a null store.
    return (AudioRecognitionStudyStore) Preconditions.checkNotNullFromProvides(instance.provideAudioRecognitionStudyStore());
  }
}
