/*
 * Creates VideoAssortExplanationPagePresenter instances from a FluxDispatcher provider and a
 * VideoAssortExplanationPageStore provider. get resolves both providers and passes them to
 * newInstance, which calls the presenter's constructor. create is the only way to build the
 * factory, because its constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageStore;

public final class VideoAssortExplanationPagePresenter_Factory implements Factory<VideoAssortExplanationPagePresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoAssortExplanationPageStore> storeProvider;

  private VideoAssortExplanationPagePresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationPageStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoAssortExplanationPagePresenter get() {
    // The dispatcher is resolved before the store. No instance is kept, so each get() returns a
    // newly constructed presenter.
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoAssortExplanationPagePresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationPageStore> storeProvider) {
    return new VideoAssortExplanationPagePresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * No null check is applied here, because a constructor call cannot yield null.
   */
  public static VideoAssortExplanationPagePresenter newInstance(FluxDispatcher dispatcher,
      VideoAssortExplanationPageStore store) {
    return new VideoAssortExplanationPagePresenter(dispatcher, store);
  }
}
