package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore;

import f8.a_2;

/**
 * Builds MoviePhraseMemoPresenter from its constructor alone and takes no use case. The module
 * factory, by contrast, also passes a MoviePhraseMemoUseCase.
 */
public final class MoviePhraseMemoPresenter_Factory implements b_2<MoviePhraseMemoPresenter> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<MoviePhraseMemoStore> storeProvider;

  private final f_2<a_2> disposablesProvider;

  private MoviePhraseMemoPresenter_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<MoviePhraseMemoStore> storeProvider,
      f_2<a_2> disposablesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public MoviePhraseMemoPresenter get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get());
  }

  public static MoviePhraseMemoPresenter_Factory create(
      f_2<FluxDispatcher> dispatcherProvider, f_2<MoviePhraseMemoStore> storeProvider,
      f_2<a_2> disposablesProvider) {
    return new MoviePhraseMemoPresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider);
  }

  /**
   * The order is dispatcher, store, disposables, matching the constructor. This differs from
   * MoviePhraseListPresenter_Factory, which takes the store first.
   */
  public static MoviePhraseMemoPresenter newInstance(FluxDispatcher dispatcher,
      MoviePhraseMemoStore store, a_2 disposables) {
    return new MoviePhraseMemoPresenter(dispatcher, store, disposables);
  }
}
