/*
 * Creates simple movie study presenters by calling the presenter's constructor with a dispatcher
 * and a store, without going through a module. get() pulls both values from their providers on
 * every call, so each call yields a new presenter. newInstance lets callers that already hold the
 * two values skip the providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyStore;

public final class SimpleMovieStudyPresenter_Factory implements Factory<SimpleMovieStudyPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SimpleMovieStudyStore> storeProvider;

  private SimpleMovieStudyPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<SimpleMovieStudyStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SimpleMovieStudyPresenter get() {
    // The dispatcher is resolved before the store.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static SimpleMovieStudyPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<SimpleMovieStudyStore> storeProvider) {
    return new SimpleMovieStudyPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static SimpleMovieStudyPresenter newInstance(FluxDispatcher dispatcher,
      SimpleMovieStudyStore store) {
    return new SimpleMovieStudyPresenter(dispatcher, store);
  }
}
