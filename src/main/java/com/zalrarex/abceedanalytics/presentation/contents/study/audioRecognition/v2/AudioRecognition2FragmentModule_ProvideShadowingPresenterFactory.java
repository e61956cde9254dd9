/*
 * Supplies ShadowingPresenter by calling the module's no-argument provideShadowingPresenter on
 * every get(). No result is cached. checkNotNullFromProvides rejects a null with
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioRecognition2FragmentModule_ProvideShadowingPresenterFactory implements Factory<ShadowingPresenter> {
  private final AudioRecognition2FragmentModule module;

  private AudioRecognition2FragmentModule_ProvideShadowingPresenterFactory(
      AudioRecognition2FragmentModule module) {
    this.module = module;
  }

  @Override
  public ShadowingPresenter get() {
    // Routed through the static method so the null check also applies here.
    return provideShadowingPresenter(module);
  }

  public static AudioRecognition2FragmentModule_ProvideShadowingPresenterFactory create(
      AudioRecognition2FragmentModule module) {
    return new AudioRecognition2FragmentModule_ProvideShadowingPresenterFactory(module);
  }

  public static ShadowingPresenter provideShadowingPresenter(
      AudioRecognition2FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShadowingPresenter());
  }
}
