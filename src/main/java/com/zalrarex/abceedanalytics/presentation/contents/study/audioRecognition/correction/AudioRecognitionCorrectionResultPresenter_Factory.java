/*
 * Builds AudioRecognitionCorrectionResultPresenter by calling its constructor directly with a use
 * case and a store taken from the two providers. Unlike the module-based factory in this package,
 * it needs no null check, since a constructor cannot return null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase;

public final class AudioRecognitionCorrectionResultPresenter_Factory implements Factory<AudioRecognitionCorrectionResultPresenter> {
  private final Provider<AudioRecognitionUseCase> useCaseProvider;

  private final Provider<AudioRecognitionStore> storeProvider;

  @Override
  public AudioRecognitionCorrectionResultPresenter get() {
    // Each get creates a new presenter and queries both providers again; no instance is kept.
    return newInstance(useCaseProvider.get(), storeProvider.get());
  }

  private AudioRecognitionCorrectionResultPresenter_Factory(
      Provider<AudioRecognitionUseCase> useCaseProvider,
      Provider<AudioRecognitionStore> storeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  public static AudioRecognitionCorrectionResultPresenter_Factory create(
      Provider<AudioRecognitionUseCase> useCaseProvider,
      Provider<AudioRecognitionStore> storeProvider) {
    return new AudioRecognitionCorrectionResultPresenter_Factory(useCaseProvider, storeProvider);
  }

  public static AudioRecognitionCorrectionResultPresenter newInstance(
      AudioRecognitionUseCase aruc, AudioRecognitionStore store) {
    return new AudioRecognitionCorrectionResultPresenter(aruc, store);
  }
}
