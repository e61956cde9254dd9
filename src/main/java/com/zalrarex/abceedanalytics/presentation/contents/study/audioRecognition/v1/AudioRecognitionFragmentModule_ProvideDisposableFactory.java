/*
 * Supplies the CompositeDisposable for Dagger. get() forwards the stored module to the static
 * provideDisposable, which calls the module's provideDisposable and returns its result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AudioRecognitionFragmentModule_ProvideDisposableFactory implements Factory {
  private final AudioRecognitionFragmentModule module;

  @Override
  public CompositeDisposable get() {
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

  public static CompositeDisposable provideDisposable(AudioRecognitionFragmentModule instance) {
    // A null from the module ends in a NullPointerException here, so it never reaches the use case
    // or presenter factories that take this disposable.
    return (CompositeDisposable) Preconditions.checkNotNullFromProvides(instance.provideDisposable());
  }
}
