/*
 * Produces the MovieSceneListPresenter that MovieSceneListFragmentModule builds from a scene list
 * use case, a scene use case and a FluxDispatcher. The dependencies arrive as providers at
 * construction and are resolved only when get runs. The resolved values go through the static
 * provide method, which forwards them to the module and checks the result for null.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;

public final class MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory implements Factory<MovieSceneListPresenter> {
  /**
   * The module is held directly; only the three dependencies are deferred behind providers.
   */
  private final MovieSceneListFragmentModule module;

  private final Provider<MovieSceneListUseCase> listUseCaseProvider;

  private final Provider<MovieSceneUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory(
      MovieSceneListFragmentModule module, Provider<MovieSceneListUseCase> listUseCaseProvider,
      Provider<MovieSceneUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.listUseCaseProvider = listUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MovieSceneListPresenter get() {
    // Each get resolves all three providers again and asks the module for a presenter, so this
    // class never reuses an earlier presenter.
    return provideMovieSceneListPresenter(module, listUseCaseProvider.get(), useCaseProvider.get(), dispatcherProvider.get());
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory create(
      MovieSceneListFragmentModule module, Provider<MovieSceneListUseCase> listUseCaseProvider,
      Provider<MovieSceneUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory(module, listUseCaseProvider, useCaseProvider, dispatcherProvider);
  }

  /**
   * The argument order (list use case, scene use case, dispatcher) matches the module method.
   */
  public static MovieSceneListPresenter provideMovieSceneListPresenter(
      MovieSceneListFragmentModule instance, MovieSceneListUseCase msluc, MovieSceneUseCase msuc,
      FluxDispatcher dispatcher) {
    // Checks the provided instance for null.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieSceneListPresenter(msluc, msuc, dispatcher));
  }
}
