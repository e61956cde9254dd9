/*
 * Builds AiCorrectionQuestionSelectViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for AiCorrectionQuestionSelectUseCase. create stores the providers, get
 * draws one value from each and passes them to newInstance, and newInstance calls the constructor.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionSelectUseCase;

public final class AiCorrectionQuestionSelectViewModel_Factory implements Factory<AiCorrectionQuestionSelectViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AiCorrectionQuestionSelectUseCase> aiCorrectionQuestionSelectUseCaseProvider;

  private AiCorrectionQuestionSelectViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiCorrectionQuestionSelectUseCase> aiCorrectionQuestionSelectUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aiCorrectionQuestionSelectUseCaseProvider = aiCorrectionQuestionSelectUseCaseProvider;
  }

  @Override
  public AiCorrectionQuestionSelectViewModel get() {
    // Both providers are queried on every call, so each get returns a new ViewModel; whether the
    // use case is shared depends on that provider's own scope.
    return newInstance(savedStateHandleProvider.get(), aiCorrectionQuestionSelectUseCaseProvider.get());
  }

  public static AiCorrectionQuestionSelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiCorrectionQuestionSelectUseCase> aiCorrectionQuestionSelectUseCaseProvider) {
    return new AiCorrectionQuestionSelectViewModel_Factory(savedStateHandleProvider, aiCorrectionQuestionSelectUseCaseProvider);
  }

  /**
   * Lets callers that already hold both arguments build the ViewModel without providers; the
   * arguments are passed on unchanged, in constructor order.
   */
  public static AiCorrectionQuestionSelectViewModel newInstance(SavedStateHandle savedStateHandle,
      AiCorrectionQuestionSelectUseCase aiCorrectionQuestionSelectUseCase) {
    return new AiCorrectionQuestionSelectViewModel(savedStateHandle, aiCorrectionQuestionSelectUseCase);
  }
}
