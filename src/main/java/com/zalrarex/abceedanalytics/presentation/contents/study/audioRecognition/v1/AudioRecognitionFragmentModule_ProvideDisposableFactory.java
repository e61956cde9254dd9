package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import S7.b_2;
import S7.e_2;

import f8.a_2;

/**
 * Supplies the disposables holder from the module on every get(). Nothing is stored here, so
 * repeated calls may hand out separate holders.
 */
public final class AudioRecognitionFragmentModule_ProvideDisposableFactory implements b_2 {
  private final AudioRecognitionFragmentModule module;

  @Override
  public a_2 get() {
    return provideDisposable(module);
  }

  private AudioRecognitionFragmentModule_ProvideDisposableFactory(
      AudioRecognitionFragmentModule module) {
    this.module = module;
  }

  public static AudioRecognitionFragmentModule_ProvideDisposableFactory create(
      AudioRecognitionFragmentModule module) {
    return new AudioRecognitionFragmentModule_ProvideDisposableFactory(module);
  }

  public static a_2 provideDisposable(AudioRecognitionFragmentModule instance) {
    return (a_2) e_2.d(instance.provideDisposable());
  }
}
