/*
 * Dagger factory that produces a MovieSimplePhraseStudyMeasureUseCase from
 * MovieSimplePhraseActivityModule, using a FluxDispatcher provider and a StudyTimeUseCase
 * provider. get resolves both providers and delegates to the static provide method. That method
 * can also be called directly with values already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;

public final class MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory implements Factory {
  private final MovieSimplePhraseActivityModule module;

  /**
   * Raw Provider fields whose values get casts to FluxDispatcher and StudyTimeUseCase.
   */
  private final Provider dispatcherProvider;

  private final Provider studyTimeUseCaseProvider;

  private MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory(
      MovieSimplePhraseActivityModule module, Provider dispatcherProvider,
      Provider studyTimeUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseStudyMeasureUseCase get() {
    // The dispatcher value goes first, matching the parameter order of the module method.
    return provideMovieSimplePhraseStudyMeasureUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  public static MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory create(
      MovieSimplePhraseActivityModule module, Provider dispatcherProvider,
      Provider studyTimeUseCaseProvider) {
    // Stores the providers as given; nothing is resolved until get is called.
    return new MovieSimplePhraseActivityModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory(module, dispatcherProvider, studyTimeUseCaseProvider);
  }

  /**
   * The module gets the dispatcher first, then the study-time use case. Its result passes through
   * Preconditions.d before the cast.
   */
  public static MovieSimplePhraseStudyMeasureUseCase provideMovieSimplePhraseStudyMeasureUseCase(
      MovieSimplePhraseActivityModule instance, FluxDispatcher dispatcher,
      StudyTimeUseCase studyTimeUseCase) {
    // A null from the module method is rejected by checkNotNullFromProvides instead of being
    // returned.
    return (MovieSimplePhraseStudyMeasureUseCase) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseStudyMeasureUseCase(dispatcher, studyTimeUseCase));
  }
}
