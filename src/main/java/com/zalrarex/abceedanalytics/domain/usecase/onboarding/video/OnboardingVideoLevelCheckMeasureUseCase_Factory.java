/*
 * Builds an OnboardingVideoLevelCheckMeasureUseCase from a FluxDispatcher and a StudyTimeUseCase.
 * create() fixes the two providers once, and each get() reads both providers at that moment, casts
 * the results and hands them to newInstance(). newInstance() needs no providers, so callers that
 * already hold both dependencies can call it directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

public final class OnboardingVideoLevelCheckMeasureUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider studyTimeUseCaseProvider;

  private OnboardingVideoLevelCheckMeasureUseCase_Factory(
      Provider dispatcherProvider,
      Provider studyTimeUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public OnboardingVideoLevelCheckMeasureUseCase get() {
    // The dispatcher is read before the study-time use case, matching the constructor order. A
    // provider that yields the wrong type fails here with a ClassCastException, not when the
    // factory is created.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  public static OnboardingVideoLevelCheckMeasureUseCase_Factory create(
      Provider dispatcherProvider,
      Provider studyTimeUseCaseProvider) {
    return new OnboardingVideoLevelCheckMeasureUseCase_Factory(dispatcherProvider, studyTimeUseCaseProvider);
  }

  public static OnboardingVideoLevelCheckMeasureUseCase newInstance(FluxDispatcher dispatcher,
      StudyTimeUseCase stuc) {
    return new OnboardingVideoLevelCheckMeasureUseCase(dispatcher, stuc);
  }
}
