/*
 * Dagger factory for the nested MovieSceneDetailViewModel.Factory. create wraps a store provider,
 * and get() fetches a store from it and hands it to newInstance, which calls the nested Factory's
 * constructor.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore;

/**
 * Builds a new MovieSceneDetailViewModel.Factory on every get(); the store comes from its provider.
 */
public final class MovieSceneDetailViewModel_Factory_Factory implements Factory<MovieSceneDetailViewModel.Factory> {
  private final Provider<MovieSceneDetailStore> storeProvider;

  /**
   * Private, so instances come only through the static create method.
   */
  private MovieSceneDetailViewModel_Factory_Factory(Provider<MovieSceneDetailStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MovieSceneDetailViewModel.Factory get() {
    return newInstance(storeProvider.get());
  }

  public static MovieSceneDetailViewModel_Factory_Factory create(
      Provider<MovieSceneDetailStore> storeProvider) {
    return new MovieSceneDetailViewModel_Factory_Factory(storeProvider);
  }

  /**
   * Static, so a caller that already holds a store can build the Factory without any provider.
   */
  public static MovieSceneDetailViewModel.Factory newInstance(MovieSceneDetailStore store) {
    return new MovieSceneDetailViewModel.Factory(store);
  }
}
