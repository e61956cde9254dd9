/*
 * Dagger factory for the learning-start view model. create() stores providers for the use case and
 * the SavedStateHandle. get() resolves both and passes them to newInstance, so each call yields a
 * separate view model. newInstance is public for callers that already hold both values and need no
 * providers.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StandaloneFreeTalkOriginalSituationLearningStartViewModel_Factory implements Factory<StandaloneFreeTalkOriginalSituationLearningStartViewModel> {
  private final Provider<StandaloneFreeTalkOriginalSituationLearningStartUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create().
   */
  private StandaloneFreeTalkOriginalSituationLearningStartViewModel_Factory(
      Provider<StandaloneFreeTalkOriginalSituationLearningStartUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StandaloneFreeTalkOriginalSituationLearningStartViewModel get() {
    // Arguments are evaluated left to right, so the use case is fetched first, then the
    // SavedStateHandle. Both are fetched anew on every call.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static StandaloneFreeTalkOriginalSituationLearningStartViewModel_Factory create(
      Provider<StandaloneFreeTalkOriginalSituationLearningStartUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StandaloneFreeTalkOriginalSituationLearningStartViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  public static StandaloneFreeTalkOriginalSituationLearningStartViewModel newInstance(
      StandaloneFreeTalkOriginalSituationLearningStartUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new StandaloneFreeTalkOriginalSituationLearningStartViewModel(useCase, savedStateHandle);
  }
}
