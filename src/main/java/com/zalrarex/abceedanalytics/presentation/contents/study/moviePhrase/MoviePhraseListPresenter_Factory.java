/*
 * Supplies MoviePhraseListPresenter by calling its constructor directly with a store and a
 * dispatcher taken from two providers, with no module involved. get() resolves both providers each
 * time it runs, while newInstance takes values that are already resolved.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore;

public final class MoviePhraseListPresenter_Factory implements Factory<MoviePhraseListPresenter> {
  private final Provider<MoviePhraseListStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private MoviePhraseListPresenter_Factory(Provider<MoviePhraseListStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MoviePhraseListPresenter get() {
    // The store is fetched before the dispatcher to match the constructor's parameter order, which
    // is the reverse of the order the list use case factory takes them in.
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static MoviePhraseListPresenter_Factory create(
      Provider<MoviePhraseListStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new MoviePhraseListPresenter_Factory(storeProvider, dispatcherProvider);
  }

  public static MoviePhraseListPresenter newInstance(MoviePhraseListStore store,
      FluxDispatcher dispatcher) {
    return new MoviePhraseListPresenter(store, dispatcher);
  }
}
