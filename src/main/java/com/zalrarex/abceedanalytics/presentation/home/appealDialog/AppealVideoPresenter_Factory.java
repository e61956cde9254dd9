package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;

import f8.a_2;

/**
 * Calls the presenter constructor directly with no module. Unlike the module factory, no use case
 * is passed.
 */
public final class AppealVideoPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private AppealVideoPresenter_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public AppealVideoPresenter get() {
    // All three providers are queried on every get(), in parameter order.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AppealVideoStore) storeProvider.get(), (a_2) disposablesProvider.get());
  }

  public static AppealVideoPresenter_Factory create(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider) {
    return new AppealVideoPresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider);
  }

  public static AppealVideoPresenter newInstance(FluxDispatcher dispatcher, AppealVideoStore store,
      a_2 disposables) {
    return new AppealVideoPresenter(dispatcher, store, disposables);
  }
}
