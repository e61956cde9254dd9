/*
 * Supplies MoviePhraseMemoPresenter by calling its constructor with a dispatcher, a store and a
 * CompositeDisposable, without a module and without a use case. get() resolves the three providers
 * in constructor order on every call, and newInstance builds the presenter from values already in
 * hand. MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory also yields this
 * presenter type, but through the module and with a use case.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class MoviePhraseMemoPresenter_Factory implements Factory<MoviePhraseMemoPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MoviePhraseMemoStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private MoviePhraseMemoPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseMemoStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public MoviePhraseMemoPresenter get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get());
  }

  public static MoviePhraseMemoPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<MoviePhraseMemoStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MoviePhraseMemoPresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider);
  }

  public static MoviePhraseMemoPresenter newInstance(FluxDispatcher dispatcher,
      MoviePhraseMemoStore store, CompositeDisposable disposables) {
    // Returns a new presenter on every call, because it uses new directly instead of a module
    // method.
    return new MoviePhraseMemoPresenter(dispatcher, store, disposables);
  }
}
