/*
 * Builds AiCorrectionFreeWritingResultViewModel from four providers: the free-writing use case,
 * the explanation use case, the audio controller and a SavedStateHandle. create only stores the
 * providers. Each get reads all four and passes them to newInstance, so every call yields a new
 * view model, and newInstance can also build one from values already in hand.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase;

/**
 * Holds only providers and never a built view model, so the factory keeps no state between get
 * calls.
 */
public final class AiCorrectionFreeWritingResultViewModel_Factory implements Factory<AiCorrectionFreeWritingResultViewModel> {
  private final Provider<AiCorrectionFreeWritingUseCase> useCaseProvider;

  private final Provider<AiCorrectionExplanationUseCase> explanationUseCaseProvider;

  private final Provider<AiCorrectionAudioController> audioControllerProvider;

  /**
   * Saved state arrives through a provider like the other arguments, so each get uses whatever
   * handle that provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AiCorrectionFreeWritingResultViewModel_Factory(
      Provider<AiCorrectionFreeWritingUseCase> useCaseProvider,
      Provider<AiCorrectionExplanationUseCase> explanationUseCaseProvider,
      Provider<AiCorrectionAudioController> audioControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.explanationUseCaseProvider = explanationUseCaseProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AiCorrectionFreeWritingResultViewModel get() {
    // Each provider is called once per get, in the same order as the constructor's parameters.
    return newInstance(useCaseProvider.get(), explanationUseCaseProvider.get(), audioControllerProvider.get(), savedStateHandleProvider.get());
  }

  public static AiCorrectionFreeWritingResultViewModel_Factory create(
      Provider<AiCorrectionFreeWritingUseCase> useCaseProvider,
      Provider<AiCorrectionExplanationUseCase> explanationUseCaseProvider,
      Provider<AiCorrectionAudioController> audioControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AiCorrectionFreeWritingResultViewModel_Factory(useCaseProvider, explanationUseCaseProvider, audioControllerProvider, savedStateHandleProvider);
  }

  public static AiCorrectionFreeWritingResultViewModel newInstance(
      AiCorrectionFreeWritingUseCase useCase, AiCorrectionExplanationUseCase explanationUseCase,
      AiCorrectionAudioController audioController, SavedStateHandle savedStateHandle) {
    return new AiCorrectionFreeWritingResultViewModel(useCase, explanationUseCase, audioController, savedStateHandle);
  }
}
