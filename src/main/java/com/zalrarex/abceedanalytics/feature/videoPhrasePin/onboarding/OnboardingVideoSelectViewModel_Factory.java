/*
 * Builds OnboardingVideoSelectViewModel instances through Dagger's Factory interface. Each get()
 * asks all three stored providers for a value, casts them to VideoPhraseLearningPinUseCase,
 * OnboardingVideoSelectActionLogger and SavedStateHandle, and passes them to newInstance, which
 * calls the constructor. The constructor is private, so create() is the only way to obtain a
 * factory.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.OnboardingVideoSelectActionLogger;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoPhraseLearningPinUseCase;

public final class OnboardingVideoSelectViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so get() must cast what they return. A provider that yields the
   * wrong type fails with ClassCastException when get() runs, not when create() builds the
   * factory.
   */
  private final Provider useCaseProvider;

  private final Provider actionLoggerProvider;

  private final Provider savedStateHandleProvider;

  private OnboardingVideoSelectViewModel_Factory(
      Provider useCaseProvider,
      Provider actionLoggerProvider,
      Provider savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.actionLoggerProvider = actionLoggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnboardingVideoSelectViewModel get() {
    return newInstance((VideoPhraseLearningPinUseCase) useCaseProvider.get(),
        (OnboardingVideoSelectActionLogger) actionLoggerProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static OnboardingVideoSelectViewModel_Factory create(
      Provider useCaseProvider,
      Provider actionLoggerProvider,
      Provider savedStateHandleProvider) {
    return new OnboardingVideoSelectViewModel_Factory(useCaseProvider, actionLoggerProvider, savedStateHandleProvider);
  }

  /**
   * This is static, so it takes the three dependencies directly and needs no factory or providers.
   */
  public static OnboardingVideoSelectViewModel newInstance(VideoPhraseLearningPinUseCase useCase,
      OnboardingVideoSelectActionLogger actionLogger, SavedStateHandle savedStateHandle) {
    return new OnboardingVideoSelectViewModel(useCase, actionLogger, savedStateHandle);
  }
}
