package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select;

import S7.b_2;
import S7.f_2;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectUseCase;

public final class VideoSelectViewModel_Factory implements b_2 {
  private final f_2 useCaseProvider;

  private final f_2 savedStateHandleProvider;

  private VideoSelectViewModel_Factory(f_2 useCaseProvider,
      f_2 savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are read on every call, and each call builds a new view model.
   */
  @Override
  public VideoSelectViewModel get() {
    return newInstance((VideoSelectUseCase) useCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static VideoSelectViewModel_Factory create(
      f_2 useCaseProvider,
      f_2 savedStateHandleProvider) {
    return new VideoSelectViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static, so the view model can be built without a factory instance.
   */
  public static VideoSelectViewModel newInstance(VideoSelectUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new VideoSelectViewModel(useCase, savedStateHandle);
  }
}
