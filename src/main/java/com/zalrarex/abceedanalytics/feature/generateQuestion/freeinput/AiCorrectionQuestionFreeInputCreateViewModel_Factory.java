/*
 * Builds AiCorrectionQuestionFreeInputCreateViewModel instances for the dependency graph. Three
 * providers are held, one per constructor argument. get() pulls a value from each and passes them
 * to newInstance. The order (use case, temp file cleaner, saved state) must match the view model
 * constructor.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionFreeInputCreateUseCase;

public final class AiCorrectionQuestionFreeInputCreateViewModel_Factory implements
    Factory<AiCorrectionQuestionFreeInputCreateViewModel> {
  private final Provider<AiCorrectionQuestionFreeInputCreateUseCase> useCaseProvider;

  /**
   * Provides the TempFileCleaner handed to each view model; TempFileCleaner_Factory shows how it
   * is built from a Context.
   */
  private final Provider<TempFileCleaner> tempFileCleanerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AiCorrectionQuestionFreeInputCreateViewModel_Factory(
      Provider<AiCorrectionQuestionFreeInputCreateUseCase> useCaseProvider,
      Provider<TempFileCleaner> tempFileCleanerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.tempFileCleanerProvider = tempFileCleanerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AiCorrectionQuestionFreeInputCreateViewModel get() {
    // Each call fetches all three dependencies again and builds a fresh view model. Keeping one
    // instance is the caching ViewModelProvider's job.
    return newInstance(useCaseProvider.get(), tempFileCleanerProvider.get(), savedStateHandleProvider.get());
  }

  public static AiCorrectionQuestionFreeInputCreateViewModel_Factory create(
      Provider<AiCorrectionQuestionFreeInputCreateUseCase> useCaseProvider,
      Provider<TempFileCleaner> tempFileCleanerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new AiCorrectionQuestionFreeInputCreateViewModel_Factory(useCaseProvider, tempFileCleanerProvider, savedStateHandleProvider);
  }

  public static AiCorrectionQuestionFreeInputCreateViewModel newInstance(
      AiCorrectionQuestionFreeInputCreateUseCase useCase, TempFileCleaner tempFileCleaner,
      SavedStateHandle savedStateHandle) {
    // Static, so callers holding the dependencies can build the view model without a factory
    // object.
    return new AiCorrectionQuestionFreeInputCreateViewModel(useCase, tempFileCleaner, savedStateHandle);
  }
}
