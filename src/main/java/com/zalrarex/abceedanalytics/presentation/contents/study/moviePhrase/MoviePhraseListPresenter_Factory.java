package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore;

/**
 * Builds MoviePhraseListPresenter straight from its constructor, with no module involved.
 */
public final class MoviePhraseListPresenter_Factory implements b_2<MoviePhraseListPresenter> {
  private final f_2<MoviePhraseListStore> storeProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private MoviePhraseListPresenter_Factory(f_2<MoviePhraseListStore> storeProvider,
      f_2<FluxDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MoviePhraseListPresenter get() {
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static MoviePhraseListPresenter_Factory create(
      f_2<MoviePhraseListStore> storeProvider,
      f_2<FluxDispatcher> dispatcherProvider) {
    return new MoviePhraseListPresenter_Factory(storeProvider, dispatcherProvider);
  }

  /**
   * Takes the store before the dispatcher, the reverse of the module factories here. The two types
   * differ, so swapping them fails to compile.
   */
  public static MoviePhraseListPresenter newInstance(MoviePhraseListStore store,
      FluxDispatcher dispatcher) {
    return new MoviePhraseListPresenter(store, dispatcher);
  }
}
