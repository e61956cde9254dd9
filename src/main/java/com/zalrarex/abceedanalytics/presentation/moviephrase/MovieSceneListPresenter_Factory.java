/*
 * Builds MovieSceneListPresenter objects for the dependency-injection graph from a single
 * FluxDispatcher provider. get() asks the stored provider for a dispatcher and passes it to
 * newInstance, which calls the presenter constructor directly. create() is the only way to obtain
 * a factory because the constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class MovieSceneListPresenter_Factory implements Factory<MovieSceneListPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  @Override
  public MovieSceneListPresenter get() {
    // A new presenter is built on every call because newInstance always uses new. Whether the
    // dispatcher is shared depends on the provider passed in.
    return newInstance(dispatcherProvider.get());
  }

  private MovieSceneListPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MovieSceneListPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider) {
    return new MovieSceneListPresenter_Factory(dispatcherProvider);
  }

  public static MovieSceneListPresenter newInstance(FluxDispatcher dispatcher) {
    return new MovieSceneListPresenter(dispatcher);
  }
}
