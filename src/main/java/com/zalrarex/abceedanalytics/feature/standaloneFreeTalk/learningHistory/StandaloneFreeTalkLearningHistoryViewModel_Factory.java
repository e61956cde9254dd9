/*
 * Builds StandaloneFreeTalkLearningHistoryViewModel instances for Dagger from two providers, one
 * for the use case and one for the SavedStateHandle. create() stores the providers, and each get()
 * pulls a value from both and passes them to newInstance(), which calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryUseCase;

public final class StandaloneFreeTalkLearningHistoryViewModel_Factory implements Factory<StandaloneFreeTalkLearningHistoryViewModel> {
  private final Provider<StandaloneFreeTalkLearningHistoryUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private StandaloneFreeTalkLearningHistoryViewModel_Factory(
      Provider<StandaloneFreeTalkLearningHistoryUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StandaloneFreeTalkLearningHistoryViewModel get() {
    // Both providers are read on every call, not when the factory is created; the use case is
    // fetched first, matching the constructor's argument order.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static StandaloneFreeTalkLearningHistoryViewModel_Factory create(
      Provider<StandaloneFreeTalkLearningHistoryUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StandaloneFreeTalkLearningHistoryViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so a caller that already holds both values can build the ViewModel without a factory
   * instance.
   */
  public static StandaloneFreeTalkLearningHistoryViewModel newInstance(
      StandaloneFreeTalkLearningHistoryUseCase useCase, SavedStateHandle savedStateHandle) {
    return new StandaloneFreeTalkLearningHistoryViewModel(useCase, savedStateHandle);
  }
}
