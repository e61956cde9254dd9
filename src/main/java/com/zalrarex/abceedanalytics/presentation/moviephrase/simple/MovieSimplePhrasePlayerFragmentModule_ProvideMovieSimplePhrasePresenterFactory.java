/*
 * Builds the MovieSimplePhrasePresenter for the player fragment by pulling five dependencies from
 * their providers and handing them to
 * MovieSimplePhrasePlayerFragmentModule.provideMovieSimplePhrasePresenter. The static create
 * method stores the module and providers in a Factory instance, and that instance's get does the
 * lookup again on every call. The static provide method can also be called directly with
 * ready-made arguments. The module's result passes through Dagger's null check, so a provides
 * method that returns null fails here rather than later in the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

public final class MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory implements Factory {
  private final MovieSimplePhrasePlayerFragmentModule module;

  /**
   * The providers are raw types, so get casts each value to its expected class; a provider bound
   * to the wrong type fails there with a ClassCastException.
   */
  private final Provider useCaseProvider;

  private final Provider studyTopBaseUseCaseProvider;

  private final Provider simplePhraseInfoUseCaseProvider;

  private final Provider dispatcherProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory(
      MovieSimplePhrasePlayerFragmentModule module, Provider useCaseProvider,
      Provider studyTopBaseUseCaseProvider,
      Provider simplePhraseInfoUseCaseProvider,
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.studyTopBaseUseCaseProvider = studyTopBaseUseCaseProvider;
    this.simplePhraseInfoUseCaseProvider = simplePhraseInfoUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhrasePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, use
    // case first and opLogUseCase last. Each call may yield a fresh object unless that provider
    // caches one.
    return provideMovieSimplePhrasePresenter(module, (MovieSimplePhraseUseCase) useCaseProvider.get(), (StudyTopBaseUseCase) studyTopBaseUseCaseProvider.get(), (MovieSimplePhraseInfoUseCase) simplePhraseInfoUseCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory create(
      MovieSimplePhrasePlayerFragmentModule module, Provider useCaseProvider,
      Provider studyTopBaseUseCaseProvider,
      Provider simplePhraseInfoUseCaseProvider,
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhrasePlayerFragmentModule_ProvideMovieSimplePhrasePresenterFactory(module, useCaseProvider, studyTopBaseUseCaseProvider, simplePhraseInfoUseCaseProvider, dispatcherProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhrasePresenter provideMovieSimplePhrasePresenter(
      MovieSimplePhrasePlayerFragmentModule instance, MovieSimplePhraseUseCase mspuc,
      StudyTopBaseUseCase stbuc, MovieSimplePhraseInfoUseCase mspiuc, FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this method never receive null.
    return (MovieSimplePhrasePresenter) Preconditions.checkNotNullFromProvides(instance.provideMovieSimplePhrasePresenter(mspuc, stbuc, mspiuc, dispatcher, oluc));
  }
}
