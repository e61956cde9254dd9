/*
 * Supplies an OnboardingVideoPhrasePresenter through the phrase player fragment module, built from
 * two movie-phrase use cases, a study-top base use case and a FluxDispatcher. get resolves the
 * four providers and passes the values to the static provide method. That method forwards them to
 * the module and rejects a null result. OnboardingVideoPhrasePresenter_Factory builds the same
 * type from a dispatcher alone, so which path an injected presenter takes depends on the
 * component's bindings, not on this class.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

public final class OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory implements Factory<OnboardingVideoPhrasePresenter> {
  private final OnboardingVideoPhrasePlayerFragmentModule module;

  private final Provider<MovieSimplePhraseUseCase> useCaseProvider;

  private final Provider<StudyTopBaseUseCase> studyTopBaseUseCaseProvider;

  private final Provider<MovieSimplePhraseInfoUseCase> simplePhraseInfoUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The providers are stored without being resolved, so none of the use cases is created until get
   * is called.
   */
  private OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory(
      OnboardingVideoPhrasePlayerFragmentModule module,
      Provider<MovieSimplePhraseUseCase> useCaseProvider,
      Provider<StudyTopBaseUseCase> studyTopBaseUseCaseProvider,
      Provider<MovieSimplePhraseInfoUseCase> simplePhraseInfoUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.studyTopBaseUseCaseProvider = studyTopBaseUseCaseProvider;
    this.simplePhraseInfoUseCaseProvider = simplePhraseInfoUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory create(
      OnboardingVideoPhrasePlayerFragmentModule module,
      Provider<MovieSimplePhraseUseCase> useCaseProvider,
      Provider<StudyTopBaseUseCase> studyTopBaseUseCaseProvider,
      Provider<MovieSimplePhraseInfoUseCase> simplePhraseInfoUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory(module, useCaseProvider, studyTopBaseUseCaseProvider, simplePhraseInfoUseCaseProvider, dispatcherProvider);
  }

  /**
   * Here the dispatcher comes last, after the phrase use case, the study-top base use case and the
   * phrase info use case. In the level-test factories of this package it comes first, so mind the
   * order when calling either directly.
   */
  public static OnboardingVideoPhrasePresenter provideOnboardingVideoVideoPhrasePresenter(
      OnboardingVideoPhrasePlayerFragmentModule module, MovieSimplePhraseUseCase mspuc,
      StudyTopBaseUseCase stbuc, MovieSimplePhraseInfoUseCase mspiuc, FluxDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingVideoVideoPhrasePresenter(mspuc, stbuc, mspiuc, dispatcher));
  }

  @Override
  public OnboardingVideoPhrasePresenter get() {
    // Each call resolves all four providers again; this factory caches nothing.
    return provideOnboardingVideoVideoPhrasePresenter(module, useCaseProvider.get(), studyTopBaseUseCaseProvider.get(), simplePhraseInfoUseCaseProvider.get(), dispatcherProvider.get());
  }
}
