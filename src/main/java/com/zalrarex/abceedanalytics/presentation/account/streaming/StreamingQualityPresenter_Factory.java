/*
 * Factory that builds StreamingQualityPresenter through its constructor from a FluxDispatcher and
 * a StreamingQualityStore. The module factory passes a StreamingQualityUseCase as well, but this
 * one uses just these two. get() reads both providers and calls newInstance, which applies no null
 * check.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;

public final class StreamingQualityPresenter_Factory implements Factory<StreamingQualityPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StreamingQualityStore> storeProvider;

  private StreamingQualityPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<StreamingQualityStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public StreamingQualityPresenter get() {
    // Each call builds a new presenter from whatever the providers return at that moment.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static StreamingQualityPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<StreamingQualityStore> storeProvider) {
    return new StreamingQualityPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static StreamingQualityPresenter newInstance(FluxDispatcher dispatcher,
      StreamingQualityStore store) {
    return new StreamingQualityPresenter(dispatcher, store);
  }
}
