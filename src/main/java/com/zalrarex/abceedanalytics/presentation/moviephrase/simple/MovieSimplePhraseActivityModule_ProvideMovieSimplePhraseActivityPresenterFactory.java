/*
 * Dagger factory that builds a MovieSimplePhraseActivityPresenter by calling the module's provides
 * method. get asks each of the three providers for a value and casts the values to the
 * study-measure use case, the learning-record pref use case and FluxDispatcher. It then passes
 * them with the module to the static provideMovieSimplePhraseActivityPresenter. create is the only
 * way to get an instance, because the constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;

public final class MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory implements Factory {
  private final MovieSimplePhraseActivityModule module;

  /**
   * The providers have raw types, so get must cast each value. A provider of the wrong type fails
   * with ClassCastException only when get is called.
   */
  private final Provider studyMeasureUseCaseProvider;

  private final Provider prefUseCaseProvider;

  private final Provider dispatcherProvider;

  private MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory(
      MovieSimplePhraseActivityModule module,
      Provider studyMeasureUseCaseProvider,
      Provider prefUseCaseProvider,
      Provider dispatcherProvider) {
    this.module = module;
    this.studyMeasureUseCaseProvider = studyMeasureUseCaseProvider;
    this.prefUseCaseProvider = prefUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MovieSimplePhraseActivityPresenter get() {
    // Each call goes back to the providers, so whether the use cases are shared between presenters
    // depends on how those providers behave.
    return provideMovieSimplePhraseActivityPresenter(module, (MovieSimplePhraseStudyMeasureUseCase) studyMeasureUseCaseProvider.get(), (LearningRecordPrefUseCase) prefUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get());
  }

  public static MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory create(
      MovieSimplePhraseActivityModule module,
      Provider studyMeasureUseCaseProvider,
      Provider prefUseCaseProvider,
      Provider dispatcherProvider) {
    return new MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseActivityPresenterFactory(module, studyMeasureUseCaseProvider, prefUseCaseProvider, dispatcherProvider);
  }

  /**
   * Arguments go to the module in this order: study-measure use case, learning-record pref use
   * case, dispatcher. The result passes through Preconditions.d before the cast.
   */
  public static MovieSimplePhraseActivityPresenter provideMovieSimplePhraseActivityPresenter(
      MovieSimplePhraseActivityModule instance,
      MovieSimplePhraseStudyMeasureUseCase studyMeasureUseCase,
      LearningRecordPrefUseCase learningRecordPrefUseCase, FluxDispatcher dispatcher) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive a null presenter.
    return (MovieSimplePhraseActivityPresenter) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseActivityPresenter(studyMeasureUseCase, learningRecordPrefUseCase, dispatcher));
  }
}
