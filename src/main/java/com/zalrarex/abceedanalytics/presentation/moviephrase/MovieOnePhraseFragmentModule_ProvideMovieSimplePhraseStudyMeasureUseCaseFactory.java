/*
 * Supplies a MovieSimplePhraseStudyMeasureUseCase from MovieOnePhraseFragmentModule, built from a
 * FluxDispatcher and a StudyTimeUseCase. create captures the module and the two Provider sources.
 * Each get() reads the dispatcher first and the study-time use case second, then passes both to
 * the static provide method. That method calls the module and throws a NullPointerException
 * through Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;

public final class MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory implements Factory {
  private final MovieOnePhraseFragmentModule module;

  private final Provider dispatcherProvider;

  /**
   * Source of the StudyTimeUseCase, the second module argument.
   */
  private final Provider studyTimeUseCaseProvider;

  @Override
  public MovieSimplePhraseStudyMeasureUseCase get() {
    // The order of the two get() calls matches the module method's parameters, and each source is
    // asked once per call.
    return provideMovieSimplePhraseStudyMeasureUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get());
  }

  private MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory(
      MovieOnePhraseFragmentModule module, Provider dispatcherProvider,
      Provider studyTimeUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  /**
   * Both sources share the type Provider, so swapping them still compiles. The mistake only appears as
   * a ClassCastException in get().
   */
  public static MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory create(
      MovieOnePhraseFragmentModule module, Provider dispatcherProvider,
      Provider studyTimeUseCaseProvider) {
    return new MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseStudyMeasureUseCaseFactory(module, dispatcherProvider, studyTimeUseCaseProvider);
  }

  /**
   * Callable directly with ready values. Its result is the type the presenter factory casts its
   * study-measure source to.
   */
  public static MovieSimplePhraseStudyMeasureUseCase provideMovieSimplePhraseStudyMeasureUseCase(
      MovieOnePhraseFragmentModule instance, FluxDispatcher dispatcher, StudyTimeUseCase stuc) {
    return (MovieSimplePhraseStudyMeasureUseCase) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhraseStudyMeasureUseCase(dispatcher, stuc));
  }
}
