package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;

/**
 * The presenter comes from the module, not from a constructor here. Whether instances are shared
 * depends on the module method.
 */
public final class MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory implements b_2<MovieSceneListPresenter> {
  private final MovieSceneListFragmentModule module;

  private final f_2<MovieSceneListUseCase> listUseCaseProvider;

  private final f_2<MovieSceneUseCase> useCaseProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory(
      MovieSceneListFragmentModule module, f_2<MovieSceneListUseCase> listUseCaseProvider,
      f_2<MovieSceneUseCase> useCaseProvider, f_2<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.listUseCaseProvider = listUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MovieSceneListPresenter get() {
    // The arguments go in this order: list use case, scene use case, dispatcher. This must stay
    // aligned with provideMovieSceneListPresenter.
    return provideMovieSceneListPresenter(module, listUseCaseProvider.get(), useCaseProvider.get(), dispatcherProvider.get());
  }

  public static MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory create(
      MovieSceneListFragmentModule module, f_2<MovieSceneListUseCase> listUseCaseProvider,
      f_2<MovieSceneUseCase> useCaseProvider, f_2<FluxDispatcher> dispatcherProvider) {
    return new MovieSceneListFragmentModule_ProvideMovieSceneListPresenterFactory(module, listUseCaseProvider, useCaseProvider, dispatcherProvider);
  }

  public static MovieSceneListPresenter provideMovieSceneListPresenter(
      MovieSceneListFragmentModule instance, MovieSceneListUseCase msluc, MovieSceneUseCase msuc,
      FluxDispatcher dispatcher) {
    // Checks the provided instance for null.
    return e_2.d(instance.provideMovieSceneListPresenter(msluc, msuc, dispatcher));
  }
}
