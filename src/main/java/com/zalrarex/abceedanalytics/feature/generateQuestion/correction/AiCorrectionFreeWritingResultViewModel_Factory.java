package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import S7.b_2;
import S7.f_2;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase;

/**
 * Builds the result view model from two use cases, the audio controller and a SavedStateHandle.
 * All four are read on each get().
 */
public final class AiCorrectionFreeWritingResultViewModel_Factory implements b_2<AiCorrectionFreeWritingResultViewModel> {
  private final f_2<AiCorrectionFreeWritingUseCase> useCaseProvider;

  private final f_2<AiCorrectionExplanationUseCase> explanationUseCaseProvider;

  private final f_2<AiCorrectionAudioController> audioControllerProvider;

  private final f_2<SavedStateHandle> savedStateHandleProvider;

  private AiCorrectionFreeWritingResultViewModel_Factory(
      f_2<AiCorrectionFreeWritingUseCase> useCaseProvider,
      f_2<AiCorrectionExplanationUseCase> explanationUseCaseProvider,
      f_2<AiCorrectionAudioController> audioControllerProvider,
      f_2<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.explanationUseCaseProvider = explanationUseCaseProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AiCorrectionFreeWritingResultViewModel get() {
    // Order must match the view model constructor: use case, explanation use case, audio
    // controller, saved state.
    return newInstance(useCaseProvider.get(), explanationUseCaseProvider.get(), audioControllerProvider.get(), savedStateHandleProvider.get());
  }

  public static AiCorrectionFreeWritingResultViewModel_Factory create(
      f_2<AiCorrectionFreeWritingUseCase> useCaseProvider,
      f_2<AiCorrectionExplanationUseCase> explanationUseCaseProvider,
      f_2<AiCorrectionAudioController> audioControllerProvider,
      f_2<SavedStateHandle> savedStateHandleProvider) {
    return new AiCorrectionFreeWritingResultViewModel_Factory(useCaseProvider, explanationUseCaseProvider, audioControllerProvider, savedStateHandleProvider);
  }

  /**
   * Static path that bypasses the providers.
   */
  public static AiCorrectionFreeWritingResultViewModel newInstance(
      AiCorrectionFreeWritingUseCase useCase, AiCorrectionExplanationUseCase explanationUseCase,
      AiCorrectionAudioController audioController, SavedStateHandle savedStateHandle) {
    return new AiCorrectionFreeWritingResultViewModel(useCase, explanationUseCase, audioController, savedStateHandle);
  }
}
