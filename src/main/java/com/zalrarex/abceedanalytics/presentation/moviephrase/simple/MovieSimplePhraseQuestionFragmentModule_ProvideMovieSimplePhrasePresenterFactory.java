/*
 * Builds the MovieSimplePhraseQuestionPresenter from the pronounce training use case, the
 * dispatcher and the operation log use case by calling
 * MovieSimplePhraseQuestionFragmentModule.provideMovieSimplePhrasePresenter. get draws one value
 * from each of the three providers on every call, and the static helper rejects a null result from
 * the module. The use case it receives is of the type built by the pronounce use case factory in
 * this package, which in turn takes the pronounce store.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceUseCase;

public final class MovieSimplePhraseQuestionFragmentModule_ProvideMovieSimplePhrasePresenterFactory implements Factory {
  private final MovieSimplePhraseQuestionFragmentModule module;

  /**
   * Holds a provider of MovieSimplePhraseTrainingPronounceUseCase that get casts; binding it to
   * another type raises a ClassCastException on first use.
   */
  private final Provider useCaseProvider;

  private final Provider dispatcherProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhraseQuestionFragmentModule_ProvideMovieSimplePhrasePresenterFactory(
      MovieSimplePhraseQuestionFragmentModule module,
      Provider useCaseProvider,
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseQuestionPresenter get() {
    return provideMovieSimplePhrasePresenter(module, (MovieSimplePhraseTrainingPronounceUseCase) useCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseQuestionFragmentModule_ProvideMovieSimplePhrasePresenterFactory create(
      MovieSimplePhraseQuestionFragmentModule module,
      Provider useCaseProvider,
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseQuestionFragmentModule_ProvideMovieSimplePhrasePresenterFactory(module, useCaseProvider, dispatcherProvider, opLogUseCaseProvider);
  }

  /**
   * The method name matches the player module's presenter method, but it returns
   * MovieSimplePhraseQuestionPresenter, the type the question fragment injector assigns to its
   * presenter field.
   */
  public static MovieSimplePhraseQuestionPresenter provideMovieSimplePhrasePresenter(
      MovieSimplePhraseQuestionFragmentModule instance, MovieSimplePhraseTrainingPronounceUseCase msptpuc,
      FluxDispatcher dispatcher, OperationLogUseCase oluc) {
    return (MovieSimplePhraseQuestionPresenter) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhrasePresenter(msptpuc, dispatcher, oluc));
  }
}
