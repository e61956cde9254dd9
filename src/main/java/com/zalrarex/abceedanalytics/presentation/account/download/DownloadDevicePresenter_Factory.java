package com.zalrarex.abceedanalytics.presentation.account.download;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore;

/**
 * Constructs DownloadDevicePresenter directly from the dispatcher and store, without the use case
 * the module route passes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadDevicePresenter_Factory implements b_2<DownloadDevicePresenter> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<DownloadDeviceStore> storeProvider;

  private DownloadDevicePresenter_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<DownloadDeviceStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DownloadDevicePresenter get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static DownloadDevicePresenter_Factory create(
      f_2<FluxDispatcher> dispatcherProvider, f_2<DownloadDeviceStore> storeProvider) {
    return new DownloadDevicePresenter_Factory(dispatcherProvider, storeProvider);
  }

  // Static so that callers holding resolved values can skip the providers.
  public static DownloadDevicePresenter newInstance(FluxDispatcher dispatcher,
      DownloadDeviceStore store) {
    return new DownloadDevicePresenter(dispatcher, store);
  }
}
