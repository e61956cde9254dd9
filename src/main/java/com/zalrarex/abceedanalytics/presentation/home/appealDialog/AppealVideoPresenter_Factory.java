/*
 * Builds AppealVideoPresenter objects by calling its constructor with a dispatcher, store and
 * disposables fetched from three Providers. create stores the providers, and get reads all three
 * on each call and passes them to newInstance, so every get returns a new presenter. Unlike the
 * module-based factory in this package, there is no null check on the result, since a constructor
 * call never yields null.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AppealVideoPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private AppealVideoPresenter_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public AppealVideoPresenter get() {
    // Fails with ClassCastException if a provider yields a value of another type.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AppealVideoStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get());
  }

  public static AppealVideoPresenter_Factory create(Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider) {
    return new AppealVideoPresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider);
  }

  public static AppealVideoPresenter newInstance(FluxDispatcher dispatcher, AppealVideoStore store,
      CompositeDisposable disposables) {
    // Can also be called directly with resolved objects; the order is dispatcher, store,
    // disposables.
    return new AppealVideoPresenter(dispatcher, store, disposables);
  }
}
