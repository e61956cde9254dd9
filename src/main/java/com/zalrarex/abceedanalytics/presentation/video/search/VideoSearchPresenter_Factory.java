package com.zalrarex.abceedanalytics.presentation.video.search;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;

/**
 * This builds the presenter directly through its constructor, without the module or a use case,
 * unlike VideoSearchModule_ProvideVideoSearchPresenterFactory.
 */
public final class VideoSearchPresenter_Factory implements b_2<VideoSearchPresenter> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<VideoSearchStore> storeProvider;

  private VideoSearchPresenter_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoSearchStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoSearchPresenter get() {
    // The dispatcher is fetched before the store, following Java's left-to-right argument
    // evaluation.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoSearchPresenter_Factory create(f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoSearchStore> storeProvider) {
    return new VideoSearchPresenter_Factory(dispatcherProvider, storeProvider);
  }

  public static VideoSearchPresenter newInstance(FluxDispatcher dispatcher,
      VideoSearchStore store) {
    return new VideoSearchPresenter(dispatcher, store);
  }
}
