/*
 * Supplies OndokuPresenter by calling the module's no-argument provideOndokuPresenter on each
 * get(). Nothing is kept between calls. A null from the module is refused with
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioRecognition2FragmentModule_ProvideOndokuPresenterFactory implements Factory<OndokuPresenter> {
  private final AudioRecognition2FragmentModule module;

  private AudioRecognition2FragmentModule_ProvideOndokuPresenterFactory(
      AudioRecognition2FragmentModule module) {
    this.module = module;
  }

  @Override
  public OndokuPresenter get() {
    // Delegates to the static method so both paths share the same null check.
    return provideOndokuPresenter(module);
  }

  public static AudioRecognition2FragmentModule_ProvideOndokuPresenterFactory create(
      AudioRecognition2FragmentModule module) {
    return new AudioRecognition2FragmentModule_ProvideOndokuPresenterFactory(module);
  }

  public static OndokuPresenter provideOndokuPresenter(AudioRecognition2FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOndokuPresenter());
  }
}
