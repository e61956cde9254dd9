package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

/**
 * Supplies OnboardingVideoPhrasePresenter through the module from three use cases and the
 * dispatcher. OnboardingVideoPhrasePresenter_Factory builds the same type from the dispatcher
 * alone, so which route is bound decides what the presenter is given.
 */
public final class OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory implements b_2<OnboardingVideoPhrasePresenter> {
  private final OnboardingVideoPhrasePlayerFragmentModule module;

  private final f_2<MovieSimplePhraseUseCase> useCaseProvider;

  private final f_2<StudyTopBaseUseCase> studyTopBaseUseCaseProvider;

  private final f_2<MovieSimplePhraseInfoUseCase> simplePhraseInfoUseCaseProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory(
      OnboardingVideoPhrasePlayerFragmentModule module,
      f_2<MovieSimplePhraseUseCase> useCaseProvider,
      f_2<StudyTopBaseUseCase> studyTopBaseUseCaseProvider,
      f_2<MovieSimplePhraseInfoUseCase> simplePhraseInfoUseCaseProvider,
      f_2<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.studyTopBaseUseCaseProvider = studyTopBaseUseCaseProvider;
    this.simplePhraseInfoUseCaseProvider = simplePhraseInfoUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory create(
      OnboardingVideoPhrasePlayerFragmentModule module,
      f_2<MovieSimplePhraseUseCase> useCaseProvider,
      f_2<StudyTopBaseUseCase> studyTopBaseUseCaseProvider,
      f_2<MovieSimplePhraseInfoUseCase> simplePhraseInfoUseCaseProvider,
      f_2<FluxDispatcher> dispatcherProvider) {
    return new OnboardingVideoPhrasePlayerFragmentModule_ProvideOnboardingVideoVideoPhrasePresenterFactory(module, useCaseProvider, studyTopBaseUseCaseProvider, simplePhraseInfoUseCaseProvider, dispatcherProvider);
  }

  public static OnboardingVideoPhrasePresenter provideOnboardingVideoVideoPhrasePresenter(
      OnboardingVideoPhrasePlayerFragmentModule module, MovieSimplePhraseUseCase mspuc,
      StudyTopBaseUseCase stbuc, MovieSimplePhraseInfoUseCase mspiuc, FluxDispatcher dispatcher) {
    // The dispatcher goes last here, while the level test module methods take it first. Match each
    // call to its own module's parameter order.
    return e_2.d(module.provideOnboardingVideoVideoPhrasePresenter(mspuc, stbuc, mspiuc, dispatcher));
  }

  @Override
  public OnboardingVideoPhrasePresenter get() {
    return provideOnboardingVideoVideoPhrasePresenter(module, useCaseProvider.get(), studyTopBaseUseCaseProvider.get(), simplePhraseInfoUseCaseProvider.get(), dispatcherProvider.get());
  }
}
