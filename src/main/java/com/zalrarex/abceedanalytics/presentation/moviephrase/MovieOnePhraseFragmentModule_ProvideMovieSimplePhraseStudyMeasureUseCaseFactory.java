package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;

/**
 * Supplies MovieSimplePhraseStudyMeasureUseCase from a FluxDispatcher and a StudyTimeUseCase, both
 * read again on every get().
 */
public final class MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory implements b_2 {
  private final MovieOnePhraseFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 studyTimeUseCaseProvider;

  @Override
  public MovieSimplePhraseStudyMeasureUseCase get() {
    // The dispatcher goes first and the study-time use case second, matching the module method's
    // parameters.
    return provideMovieSimplePhraseStudyMeasureUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  private MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory(
      MovieOnePhraseFragmentModule module, f_2 dispatcherProvider,
      f_2 studyTimeUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  /**
   * Both sources share the type f_2, so swapping them still compiles. The mistake only appears as
   * a ClassCastException in get().
   */
  public static MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory create(
      MovieOnePhraseFragmentModule module, f_2 dispatcherProvider,
      f_2 studyTimeUseCaseProvider) {
    return new MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory(module, dispatcherProvider, studyTimeUseCaseProvider);
  }

  public static MovieSimplePhraseStudyMeasureUseCase provideMovieSimplePhraseStudyMeasureUseCase(
      MovieOnePhraseFragmentModule instance, FluxDispatcher dispatcher, StudyTimeUseCase stuc) {
    return (MovieSimplePhraseStudyMeasureUseCase) e_2.d(instance.provideMovieSimplePhraseStudyMeasureUseCase(dispatcher, stuc));
  }
}
