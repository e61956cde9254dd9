/*
 * Builds MovieScenePresenter objects by calling its constructor directly with a FluxDispatcher and
 * a MovieSceneMovieInfoStore, each resolved from a provider. Unlike the module-based presenter
 * factory, this path takes only these two inputs and involves no module. get() resolves both
 * providers on every call and always creates a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore;

public final class MovieScenePresenter_Factory implements Factory<MovieScenePresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MovieSceneMovieInfoStore> movieStoreProvider;

  @Override
  public MovieScenePresenter get() {
    // The dispatcher is resolved before the store, matching the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), movieStoreProvider.get());
  }

  private MovieScenePresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneMovieInfoStore> movieStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.movieStoreProvider = movieStoreProvider;
  }

  public static MovieScenePresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSceneMovieInfoStore> movieStoreProvider) {
    return new MovieScenePresenter_Factory(dispatcherProvider, movieStoreProvider);
  }

  /**
   * Exposed statically so that other code can build the presenter from values it already holds,
   * without going through providers.
   */
  public static MovieScenePresenter newInstance(FluxDispatcher dispatcher,
      MovieSceneMovieInfoStore store) {
    return new MovieScenePresenter(dispatcher, store);
  }
}
