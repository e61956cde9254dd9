/*
 * Builds HomePhraseLearningPinViewModel instances through Dagger's Factory interface. Each get()
 * asks all three stored providers for a value, casts each to its concrete type and passes them to
 * newInstance, which calls the view model's constructor. The constructor is private, so create()
 * is the only way to obtain a factory.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinUseCase;

public final class HomePhraseLearningPinViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so get() must cast what they return. A provider that yields the
   * wrong type fails with ClassCastException when get() runs, not when create() builds the
   * factory.
   */
  private final Provider useCaseProvider;

  private final Provider actionLoggerProvider;

  private final Provider savedStateHandleProvider;

  private HomePhraseLearningPinViewModel_Factory(Provider useCaseProvider,
      Provider actionLoggerProvider,
      Provider savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.actionLoggerProvider = actionLoggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomePhraseLearningPinViewModel get() {
    return newInstance((HomePhraseLearningPinUseCase) useCaseProvider.get(),
        (HomePhraseLearningPinActionLogger) actionLoggerProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static HomePhraseLearningPinViewModel_Factory create(
      Provider useCaseProvider,
      Provider actionLoggerProvider,
      Provider savedStateHandleProvider) {
    return new HomePhraseLearningPinViewModel_Factory(useCaseProvider, actionLoggerProvider, savedStateHandleProvider);
  }

  /**
   * This is static, so it takes the three dependencies directly and needs no factory or providers.
   */
  public static HomePhraseLearningPinViewModel newInstance(HomePhraseLearningPinUseCase useCase,
      HomePhraseLearningPinActionLogger actionLogger, SavedStateHandle savedStateHandle) {
    return new HomePhraseLearningPinViewModel(useCase, actionLogger, savedStateHandle);
  }
}
