/*
 * Dagger factory for the create-screen view model. The use case and SavedStateHandle providers are
 * stored by create(). Each get() resolves both and calls newInstance, so every call builds a new
 * view model. newInstance can also be called directly with values already in hand.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StandaloneFreeTalkOriginalSituationCreateViewModel_Factory implements Factory<StandaloneFreeTalkOriginalSituationCreateViewModel> {
  private final Provider<StandaloneFreeTalkOriginalSituationCreateUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create().
   */
  private StandaloneFreeTalkOriginalSituationCreateViewModel_Factory(
      Provider<StandaloneFreeTalkOriginalSituationCreateUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StandaloneFreeTalkOriginalSituationCreateViewModel get() {
    // Java evaluates arguments left to right, so the use case provider is queried before the
    // SavedStateHandle provider, and both are queried on every call.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static StandaloneFreeTalkOriginalSituationCreateViewModel_Factory create(
      Provider<StandaloneFreeTalkOriginalSituationCreateUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StandaloneFreeTalkOriginalSituationCreateViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  public static StandaloneFreeTalkOriginalSituationCreateViewModel newInstance(
      StandaloneFreeTalkOriginalSituationCreateUseCase useCase, SavedStateHandle savedStateHandle) {
    return new StandaloneFreeTalkOriginalSituationCreateViewModel(useCase, savedStateHandle);
  }
}
