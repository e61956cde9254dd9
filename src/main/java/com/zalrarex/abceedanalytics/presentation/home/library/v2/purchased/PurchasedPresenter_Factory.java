/*
 * Builds a PurchasedPresenter by calling its constructor directly with a FluxDispatcher and a
 * PurchasedStore, with no module involved.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore;

public final class PurchasedPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private PurchasedPresenter_Factory(Provider dispatcherProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * The dispatcher is resolved before the store, and every call makes a new PurchasedPresenter
   * through newInstance.
   */
  @Override
  public PurchasedPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (PurchasedStore) storeProvider.get());
  }

  public static PurchasedPresenter_Factory create(Provider dispatcherProvider,
      Provider storeProvider) {
    return new PurchasedPresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * Static so a presenter can be built from ready instances without any providers.
   */
  public static PurchasedPresenter newInstance(FluxDispatcher dispatcher, PurchasedStore store) {
    return new PurchasedPresenter(dispatcher, store);
  }
}
