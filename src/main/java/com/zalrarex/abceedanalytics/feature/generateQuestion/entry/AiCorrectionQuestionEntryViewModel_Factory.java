/*
 * Builds AiCorrectionQuestionEntryViewModel instances for the dependency graph. One provider is
 * kept per constructor argument. get() pulls a value from each provider and passes them to
 * newInstance, which calls the constructor. The argument order (saved state, entry use case, OCR
 * upload use case) must match the view model's constructor, or construction will not compile.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionEntryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase;

public final class AiCorrectionQuestionEntryViewModel_Factory implements
    Factory<AiCorrectionQuestionEntryViewModel> {
  /**
   * Supplies the SavedStateHandle given to each new view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AiCorrectionQuestionEntryUseCase> aiCorrectionQuestionEntryUseCaseProvider;

  private final Provider<OcrUploadUseCase> ocrUploadUseCaseProvider;

  private AiCorrectionQuestionEntryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiCorrectionQuestionEntryUseCase> aiCorrectionQuestionEntryUseCaseProvider,
      Provider<OcrUploadUseCase> ocrUploadUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aiCorrectionQuestionEntryUseCaseProvider = aiCorrectionQuestionEntryUseCaseProvider;
    this.ocrUploadUseCaseProvider = ocrUploadUseCaseProvider;
  }

  @Override
  public AiCorrectionQuestionEntryViewModel get() {
    // Each call queries all three providers and builds a new view model. Keeping one instance
    // across configuration changes is left to the ViewModelProvider that caches the result.
    return newInstance(savedStateHandleProvider.get(), aiCorrectionQuestionEntryUseCaseProvider.get(), ocrUploadUseCaseProvider.get());
  }

  public static AiCorrectionQuestionEntryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiCorrectionQuestionEntryUseCase> aiCorrectionQuestionEntryUseCaseProvider,
      Provider<OcrUploadUseCase> ocrUploadUseCaseProvider) {
    // Only stores the providers; no dependency is fetched until get() runs.
    return new AiCorrectionQuestionEntryViewModel_Factory(savedStateHandleProvider, aiCorrectionQuestionEntryUseCaseProvider, ocrUploadUseCaseProvider);
  }

  public static AiCorrectionQuestionEntryViewModel newInstance(SavedStateHandle savedStateHandle,
      AiCorrectionQuestionEntryUseCase aiCorrectionQuestionEntryUseCase,
      OcrUploadUseCase ocrUploadUseCase) {
    // Static, so code that already holds the three dependencies can construct the view model
    // without a factory instance.
    return new AiCorrectionQuestionEntryViewModel(savedStateHandle, aiCorrectionQuestionEntryUseCase, ocrUploadUseCase);
  }
}
