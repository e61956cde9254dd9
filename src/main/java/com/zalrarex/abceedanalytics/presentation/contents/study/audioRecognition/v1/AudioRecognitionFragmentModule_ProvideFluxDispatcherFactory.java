/*
 * Supplies the FluxDispatcher for Dagger by forwarding the stored module to the static
 * provideFluxDispatcher. It has the same shape as the other single-value module factories in this
 * package.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class AudioRecognitionFragmentModule_ProvideFluxDispatcherFactory implements Factory {
  private final AudioRecognitionFragmentModule module;

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  private AudioRecognitionFragmentModule_ProvideFluxDispatcherFactory(
      AudioRecognitionFragmentModule module) {
    this.module = module;
  }

  public static AudioRecognitionFragmentModule_ProvideFluxDispatcherFactory create(
      AudioRecognitionFragmentModule module) {
    return new AudioRecognitionFragmentModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(AudioRecognitionFragmentModule instance) {
    // The dispatcher must be non-null. Otherwise checkNotNullFromProvides throws a
    // NullPointerException before the use case or presenter receives it.
    return (FluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
