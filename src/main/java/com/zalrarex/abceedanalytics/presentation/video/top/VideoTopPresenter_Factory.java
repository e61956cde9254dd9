/*
 * Builds VideoTopPresenter objects for Dagger from two providers, one for the FluxDispatcher and
 * one for the VideoTopStore. Each get() takes a new value from both providers and passes them to
 * newInstance, so any sharing of the dispatcher or store comes from how those providers behave.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopStore;

public final class VideoTopPresenter_Factory implements Factory<VideoTopPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoTopStore> storeProvider;

  private VideoTopPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoTopStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTopPresenter get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoTopPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoTopStore> storeProvider) {
    return new VideoTopPresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * Callers can use this to build a presenter from values they already hold, without going through
   * the providers.
   */
  public static VideoTopPresenter newInstance(FluxDispatcher dispatcher, VideoTopStore store) {
    return new VideoTopPresenter(dispatcher, store);
  }
}
