/*
 * Builds VideoSearchPresenter by calling its constructor with a dispatcher and a store. This
 * differs from the module factory, which goes through VideoSearchModule and also passes a use
 * case. get asks both providers each time and passes the values to newInstance, which does the
 * construction.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;

public final class VideoSearchPresenter_Factory implements Factory<VideoSearchPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoSearchStore> storeProvider;

  private VideoSearchPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoSearchStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoSearchPresenter get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoSearchPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoSearchStore> storeProvider) {
    return new VideoSearchPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static VideoSearchPresenter newInstance(FluxDispatcher dispatcher,
      VideoSearchStore store) {
    // No null check follows, because a constructor call cannot return null.
    return new VideoSearchPresenter(dispatcher, store);
  }
}
