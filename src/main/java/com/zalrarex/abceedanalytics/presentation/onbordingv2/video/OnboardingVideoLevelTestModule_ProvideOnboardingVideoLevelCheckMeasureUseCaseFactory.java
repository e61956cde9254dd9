/*
 * Supplies an OnboardingVideoLevelCheckMeasureUseCase by passing a FluxDispatcher and a
 * StudyTimeUseCase to the module's provideOnboardingVideoLevelCheckMeasureUseCase method. get
 * resolves both providers and delegates to the static provide method, which callers can also use
 * directly when they already hold the values.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckMeasureUseCase;

public final class OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasureUseCaseFactory implements Factory<OnboardingVideoLevelCheckMeasureUseCase> {
  private final OnboardingVideoLevelTestModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * The module instance is stored as is, while the two dependencies stay as providers and are
   * resolved only when get runs.
   */
  private OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasureUseCaseFactory(
      OnboardingVideoLevelTestModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  public static OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasureUseCaseFactory create(
      OnboardingVideoLevelTestModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    return new OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckMeasureUseCaseFactory(module, dispatcherProvider, studyTimeUseCaseProvider);
  }

  public static OnboardingVideoLevelCheckMeasureUseCase provideOnboardingVideoLevelCheckMeasureUseCase(
      OnboardingVideoLevelTestModule module, FluxDispatcher dispatcher,
      StudyTimeUseCase stuc) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // this factory never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingVideoLevelCheckMeasureUseCase(dispatcher, stuc));
  }

  @Override
  public OnboardingVideoLevelCheckMeasureUseCase get() {
    // Each get call resolves the dispatcher and study-time providers again and asks the module for
    // a result; this factory keeps no value between calls.
    return provideOnboardingVideoLevelCheckMeasureUseCase(module, dispatcherProvider.get(), studyTimeUseCaseProvider.get());
  }
}
