/*
 * Supplies a MovieScenePresenter through the module's provideMovieScenePresenter method instead of
 * calling a constructor. Four inputs are resolved from providers on each get(): the play use case,
 * the scene use case, the dispatcher and the movie info store. The static provide method then
 * forwards them to the module. Because this path depends on the MovieScenePlayUseCase provider,
 * building a presenter here also triggers that use case's own provider chain.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;

public final class MovieScenePlayerFragmentModule_ProvideMovieScenePresenterFactory implements Factory<MovieScenePresenter> {
  private final MovieScenePlayerFragmentModule module;

  /**
   * Typically backed by the play-use-case factory, so resolving it pulls in that factory's nine
   * dependencies as well.
   */
  private final Provider<MovieScenePlayUseCase> useCaseProvider;

  private final Provider<MovieSceneUseCase> movieSceneUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MovieSceneMovieInfoStore> movieStoreProvider;

  @Override
  public MovieScenePresenter get() {
    // The four providers are resolved in field order on every call. No value is cached here, so
    // repeated get() calls hit the module each time.
    return provideMovieScenePresenter(module, useCaseProvider.get(), movieSceneUseCaseProvider.get(), dispatcherProvider.get(), movieStoreProvider.get());
  }

  private MovieScenePlayerFragmentModule_ProvideMovieScenePresenterFactory(
      MovieScenePlayerFragmentModule module, Provider<MovieScenePlayUseCase> useCaseProvider,
      Provider<MovieSceneUseCase> movieSceneUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneMovieInfoStore> movieStoreProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.movieSceneUseCaseProvider = movieSceneUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.movieStoreProvider = movieStoreProvider;
  }

  public static MovieScenePlayerFragmentModule_ProvideMovieScenePresenterFactory create(
      MovieScenePlayerFragmentModule module, Provider<MovieScenePlayUseCase> useCaseProvider,
      Provider<MovieSceneUseCase> movieSceneUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneMovieInfoStore> movieStoreProvider) {
    return new MovieScenePlayerFragmentModule_ProvideMovieScenePresenterFactory(module, useCaseProvider, movieSceneUseCaseProvider, dispatcherProvider, movieStoreProvider);
  }

  /**
   * The module receives the use cases, dispatcher and store in exactly this order. A changed
   * module signature must be mirrored here and in get().
   */
  public static MovieScenePresenter provideMovieScenePresenter(
      MovieScenePlayerFragmentModule module, MovieScenePlayUseCase mspuc, MovieSceneUseCase msuc,
      FluxDispatcher dispatcher, MovieSceneMovieInfoStore store) {
    // A null from the module is turned into a NullPointerException at this point, so injected
    // fields never receive null from this path.
    return Preconditions.checkNotNullFromProvides(module.provideMovieScenePresenter(mspuc, msuc, dispatcher, store));
  }
}
