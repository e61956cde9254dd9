/*
 * Builds FreeWritingChatExplanationViewModel instances for Dagger. get() pulls a SavedStateHandle
 * and a FreeWritingAiExplanationUseCase from the two providers and hands them to newInstance,
 * which calls the view model constructor. The constructor is private, so create is the way to
 * obtain a factory around a given pair of providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingAiExplanationUseCase;

public final class FreeWritingChatExplanationViewModel_Factory implements Factory<FreeWritingChatExplanationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FreeWritingAiExplanationUseCase> freeWritingAiExplanationUseCaseProvider;

  private FreeWritingChatExplanationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FreeWritingAiExplanationUseCase> freeWritingAiExplanationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.freeWritingAiExplanationUseCaseProvider = freeWritingAiExplanationUseCaseProvider;
  }

  @Override
  public FreeWritingChatExplanationViewModel get() {
    // Both providers are queried on each call, so every view model gets what they supply at that
    // moment, not values captured when the factory was made.
    return newInstance(savedStateHandleProvider.get(), freeWritingAiExplanationUseCaseProvider.get());
  }

  public static FreeWritingChatExplanationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FreeWritingAiExplanationUseCase> freeWritingAiExplanationUseCaseProvider) {
    return new FreeWritingChatExplanationViewModel_Factory(savedStateHandleProvider, freeWritingAiExplanationUseCaseProvider);
  }

  /**
   * Callable without providers when both arguments are already at hand.
   */
  public static FreeWritingChatExplanationViewModel newInstance(SavedStateHandle savedStateHandle,
      FreeWritingAiExplanationUseCase freeWritingAiExplanationUseCase) {
    return new FreeWritingChatExplanationViewModel(savedStateHandle, freeWritingAiExplanationUseCase);
  }
}
