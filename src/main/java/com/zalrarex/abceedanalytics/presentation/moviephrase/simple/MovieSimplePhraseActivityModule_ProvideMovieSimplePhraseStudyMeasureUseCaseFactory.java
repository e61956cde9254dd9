package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;

/**
 * Supplies MovieSimplePhraseStudyMeasureUseCase from the module, using a dispatcher and a
 * study-time use case.
 */
public final class MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory implements b_2 {
  private final MovieSimplePhraseActivityModule module;

  private final f_2 dispatcherProvider;

  private final f_2 studyTimeUseCaseProvider;

  private MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory(
      MovieSimplePhraseActivityModule module, f_2 dispatcherProvider,
      f_2 studyTimeUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  /**
   * Both providers are read and the module is called on every get(), so this class keeps no
   * instance.
   */
  @Override
  public MovieSimplePhraseStudyMeasureUseCase get() {
    return provideMovieSimplePhraseStudyMeasureUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  public static MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory create(
      MovieSimplePhraseActivityModule module, f_2 dispatcherProvider,
      f_2 studyTimeUseCaseProvider) {
    return new MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory(module, dispatcherProvider, studyTimeUseCaseProvider);
  }

  /**
   * The module gets the dispatcher first, then the study-time use case. Its result passes through
   * e_2.d before the cast.
   */
  public static MovieSimplePhraseStudyMeasureUseCase provideMovieSimplePhraseStudyMeasureUseCase(
      MovieSimplePhraseActivityModule instance, FluxDispatcher dispatcher,
      StudyTimeUseCase studyTimeUseCase) {
    return (MovieSimplePhraseStudyMeasureUseCase) e_2.d(instance.provideMovieSimplePhraseStudyMeasureUseCase(dispatcher, studyTimeUseCase));
  }
}
