/*
 * Builds a DramaDetailPresenter through its constructor, taking a dispatcher and a store from
 * providers on each get(). This differs from DramaDetailModule_ProvideDramaDetailPresenterFactory,
 * which goes through the module method and also needs a use case. Which of the two a component
 * uses is not decided here.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore;

public final class DramaDetailPresenter_Factory implements Factory<DramaDetailPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<DramaDetailStore> storeProvider;

  private DramaDetailPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<DramaDetailStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DramaDetailPresenter get() {
    return newInstance(dispatcherProvider.get(), storeProvider.get());
  }

  public static DramaDetailPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<DramaDetailStore> storeProvider) {
    return new DramaDetailPresenter_Factory(dispatcherProvider, storeProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, without the providers.
   */
  public static DramaDetailPresenter newInstance(FluxDispatcher dispatcher,
      DramaDetailStore store) {
    return new DramaDetailPresenter(dispatcher, store);
  }
}
