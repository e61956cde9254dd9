package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;

/**
 * Supplies MovieSimplePhraseActivityPresenter by calling the module's provider method with values
 * taken from three providers.
 */
public final class MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory implements b_2 {
  private final MovieSimplePhraseActivityModule module;

  private final f_2 studyMeasureUseCaseProvider;

  private final f_2 prefUseCaseProvider;

  private final f_2 dispatcherProvider;

  /**
   * Private; instances come only from create.
   */
  private MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory(
      MovieSimplePhraseActivityModule module,
      f_2 studyMeasureUseCaseProvider,
      f_2 prefUseCaseProvider,
      f_2 dispatcherProvider) {
    this.module = module;
    this.studyMeasureUseCaseProvider = studyMeasureUseCaseProvider;
    this.prefUseCaseProvider = prefUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each get() fetches all three dependencies and calls the module again. Nothing here caches the
   * presenter.
   */
  @Override
  public MovieSimplePhraseActivityPresenter get() {
    return provideMovieSimplePhraseActivityPresenter(module, (MovieSimplePhraseStudyMeasureUseCase) studyMeasureUseCaseProvider.get(), (LearningRecordPrefUseCase) prefUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  public static MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory create(
      MovieSimplePhraseActivityModule module,
      f_2 studyMeasureUseCaseProvider,
      f_2 prefUseCaseProvider,
      f_2 dispatcherProvider) {
    return new MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory(module, studyMeasureUseCaseProvider, prefUseCaseProvider, dispatcherProvider);
  }

  /**
   * Arguments go to the module in this order: study-measure use case, learning-record pref use
   * case, dispatcher. The result passes through e_2.d before the cast.
   */
  public static MovieSimplePhraseActivityPresenter provideMovieSimplePhraseActivityPresenter(
      MovieSimplePhraseActivityModule instance,
      MovieSimplePhraseStudyMeasureUseCase studyMeasureUseCase,
      LearningRecordPrefUseCase learningRecordPrefUseCase, FluxDispatcher dispatcher) {
    return (MovieSimplePhraseActivityPresenter) e_2.d(instance.provideMovieSimplePhraseActivityPresenter(studyMeasureUseCase, learningRecordPrefUseCase, dispatcher));
  }
}
