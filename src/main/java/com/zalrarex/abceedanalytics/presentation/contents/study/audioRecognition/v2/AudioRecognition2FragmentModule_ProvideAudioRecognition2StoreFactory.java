/*
 * Supplies the AudioRecognition2Store by delegating each get() to the module's no-argument
 * provideAudioRecognition2Store method. A null result is rejected there.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2Store;

public final class AudioRecognition2FragmentModule_ProvideAudioRecognition2StoreFactory implements Factory<AudioRecognition2Store> {
  private final AudioRecognition2FragmentModule module;

  private AudioRecognition2FragmentModule_ProvideAudioRecognition2StoreFactory(
      AudioRecognition2FragmentModule module) {
    this.module = module;
  }

  @Override
  public AudioRecognition2Store get() {
    // No caching: each call goes back to the module, so any sharing of one store comes from
    // scoping outside this class.
    return provideAudioRecognition2Store(module);
  }

  public static AudioRecognition2FragmentModule_ProvideAudioRecognition2StoreFactory create(
      AudioRecognition2FragmentModule module) {
    return new AudioRecognition2FragmentModule_ProvideAudioRecognition2StoreFactory(module);
  }

  public static AudioRecognition2Store provideAudioRecognition2Store(
      AudioRecognition2FragmentModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecognition2Store());
  }
}
