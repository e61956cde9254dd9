/*
 * Builds StandaloneFreeTalkLearningStartViewModel instances for Dagger from two providers, one for
 * the use case and one for the SavedStateHandle. create() stores the providers, and each get()
 * pulls a value from both and passes them to newInstance(), which calls the constructor directly.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningStartUseCase;

public final class StandaloneFreeTalkLearningStartViewModel_Factory implements Factory<StandaloneFreeTalkLearningStartViewModel> {
  private final Provider<StandaloneFreeTalkLearningStartUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private StandaloneFreeTalkLearningStartViewModel_Factory(
      Provider<StandaloneFreeTalkLearningStartUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StandaloneFreeTalkLearningStartViewModel get() {
    // Both providers are read on every call, not when the factory is created; the use case is
    // fetched first, matching the constructor's argument order.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static StandaloneFreeTalkLearningStartViewModel_Factory create(
      Provider<StandaloneFreeTalkLearningStartUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StandaloneFreeTalkLearningStartViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so a caller that already holds both values can build the ViewModel without a factory
   * instance.
   */
  public static StandaloneFreeTalkLearningStartViewModel newInstance(
      StandaloneFreeTalkLearningStartUseCase useCase, SavedStateHandle savedStateHandle) {
    return new StandaloneFreeTalkLearningStartViewModel(useCase, savedStateHandle);
  }
}
