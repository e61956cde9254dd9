package com.zalrarex.abceedanalytics.presentation.account.streaming;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;

/**
 * Calls the presenter constructor directly, unlike the module factory that goes through
 * StreamingQualityActivityModule.
 */
public final class StreamingQualityPresenter_Factory implements b_2<StreamingQualityPresenter> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<StreamingQualityStore> storeProvider;

  private StreamingQualityPresenter_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<StreamingQualityStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public StreamingQualityPresenter get() {
    // newInstance always constructs, so each get() yields a new presenter. Its dispatcher and
    // store may still be shared.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static StreamingQualityPresenter_Factory create(
      f_2<FluxDispatcher> dispatcherProvider,
      f_2<StreamingQualityStore> storeProvider) {
    return new StreamingQualityPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static StreamingQualityPresenter newInstance(FluxDispatcher dispatcher,
      StreamingQualityStore store) {
    return new StreamingQualityPresenter(dispatcher, store);
  }
}
