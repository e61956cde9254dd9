/*
 * Builds AddMyBookPresenter by calling its constructor with a dispatcher and a store taken from
 * providers. This reaches the same presenter type as the module factory, but through the
 * constructor rather than a module method and without a use case.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookStore;

public final class AddMyBookPresenter_Factory implements Factory<AddMyBookPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AddOriginalBookStore> storeProvider;

  private AddMyBookPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AddOriginalBookStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AddMyBookPresenter get() {
    // The dispatcher is read first and then the store, matching the constructor's parameter order;
    // both are read again on each call.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static AddMyBookPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AddOriginalBookStore> storeProvider) {
    return new AddMyBookPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static AddMyBookPresenter newInstance(FluxDispatcher dispatcher,
      AddOriginalBookStore store) {
    // No null check is needed because a constructor call cannot yield null.
    return new AddMyBookPresenter(dispatcher, store);
  }
}
