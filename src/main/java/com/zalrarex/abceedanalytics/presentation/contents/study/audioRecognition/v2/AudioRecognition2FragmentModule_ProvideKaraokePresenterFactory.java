/*
 * Supplies KaraokePresenter by calling the module's no-argument provideKaraokePresenter on each
 * get(). checkNotNullFromProvides turns a null result into an immediate NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioRecognition2FragmentModule_ProvideKaraokePresenterFactory implements Factory<KaraokePresenter> {
  private final AudioRecognition2FragmentModule module;

  private AudioRecognition2FragmentModule_ProvideKaraokePresenterFactory(
      AudioRecognition2FragmentModule module) {
    this.module = module;
  }

  @Override
  public KaraokePresenter get() {
    // Nothing is cached, so each call reaches the module again.
    return provideKaraokePresenter(module);
  }

  public static AudioRecognition2FragmentModule_ProvideKaraokePresenterFactory create(
      AudioRecognition2FragmentModule module) {
    return new AudioRecognition2FragmentModule_ProvideKaraokePresenterFactory(module);
  }

  public static KaraokePresenter provideKaraokePresenter(AudioRecognition2FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKaraokePresenter());
  }
}
