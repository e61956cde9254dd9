/*
 * Constructs DownloadDevicePresenter through its constructor from only a dispatcher and a store,
 * with no use case argument. DownloadDeviceActivityModule_ProvideDownloadDevicePresenterFactory
 * instead goes through the module with three inputs.
 */
package com.zalrarex.abceedanalytics.presentation.account.download;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDevicePresenter_Factory implements Factory<DownloadDevicePresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DownloadDeviceStore> storeProvider;

  private DownloadDevicePresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<DownloadDeviceStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DownloadDevicePresenter get() {
    // Each get() calls both providers once and returns a new presenter.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static DownloadDevicePresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<DownloadDeviceStore> storeProvider) {
    return new DownloadDevicePresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static DownloadDevicePresenter newInstance(FluxDispatcher dispatcher,
      DownloadDeviceStore store) {
    // Static entry point for building a presenter from values that are already resolved.
    return new DownloadDevicePresenter(dispatcher, store);
  }
}
