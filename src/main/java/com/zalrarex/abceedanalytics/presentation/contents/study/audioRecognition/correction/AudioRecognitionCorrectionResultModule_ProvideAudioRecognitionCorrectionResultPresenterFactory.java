/*
 * Supplies an AudioRecognitionCorrectionResultPresenter by calling the module's provide method
 * with a use case and a store taken from providers on each get. The static helper passes the
 * module's result through checkNotNullFromProvides, so a module that returns null fails here
 * rather than at the point of use.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;

public final class AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionCorrectionResultPresenterFactory implements Factory<AudioRecognitionCorrectionResultPresenter> {
  /**
   * Module instance whose method builds the presenter; the static helper needs it as the receiver.
   */
  private final AudioRecognitionCorrectionResultModule module;

  private final Provider<AudioRecognitionUseCase> useCaseProvider;

  private final Provider<AudioRecognitionStore> storeProvider;

  @Override
  public AudioRecognitionCorrectionResultPresenter get() {
    // Both providers are queried on every call and nothing is cached here, so whether instances
    // are shared depends on how the providers and binding are scoped.
    return provideAudioRecognitionCorrectionResultPresenter(module, useCaseProvider.get(), storeProvider.get());
  }

  private AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionCorrectionResultPresenterFactory(
      AudioRecognitionCorrectionResultModule module,
      Provider<AudioRecognitionUseCase> useCaseProvider,
      Provider<AudioRecognitionStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  public static AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionCorrectionResultPresenterFactory create(
      AudioRecognitionCorrectionResultModule module,
      Provider<AudioRecognitionUseCase> useCaseProvider,
      Provider<AudioRecognitionStore> storeProvider) {
    return new AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionCorrectionResultPresenterFactory(module, useCaseProvider, storeProvider);
  }

  public static AudioRecognitionCorrectionResultPresenter provideAudioRecognitionCorrectionResultPresenter(
      AudioRecognitionCorrectionResultModule instance, AudioRecognitionUseCase aruc,
      AudioRecognitionStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecognitionCorrectionResultPresenter(aruc, store));
  }
}
