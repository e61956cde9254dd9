/*
 * Builds VideoSelectViewModel from a use case provider and a SavedStateHandle provider. get()
 * pulls both dependencies fresh on each call and passes them to newInstance.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectUseCase;

public final class VideoSelectViewModel_Factory implements Factory {
  private final Provider useCaseProvider;

  private final Provider savedStateHandleProvider;

  private VideoSelectViewModel_Factory(Provider useCaseProvider,
      Provider savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VideoSelectViewModel get() {
    // The providers are raw types, so each result is cast to the type the constructor needs. A
    // provider returning the wrong type fails here with ClassCastException.
    return newInstance((VideoSelectUseCase) useCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static VideoSelectViewModel_Factory create(
      Provider useCaseProvider,
      Provider savedStateHandleProvider) {
    return new VideoSelectViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static VideoSelectViewModel newInstance(VideoSelectUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new VideoSelectViewModel(useCase, savedStateHandle);
  }
}
