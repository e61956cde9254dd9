/*
 * Builds a VideoAssortPresenter by calling its constructor directly, without
 * VideoAssortFragmentModule, using a dispatcher, store, use case and my-word use case from four
 * providers. get resolves all four providers and makes a new presenter on each call. The static
 * newInstance does the same from values that are already resolved.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class VideoAssortPresenter_Factory implements Factory<VideoAssortPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoAssortStore> storeProvider;

  private final Provider<VideoAssortUseCase> useCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private VideoAssortPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortStore> storeProvider, Provider<VideoAssortUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public VideoAssortPresenter get() {
    // The order must match the constructor: dispatcher, store, use case, my-word use case. That
    // differs from the module factory, which puts the store last.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get(), myWordUseCaseProvider.get());
  }

  public static VideoAssortPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortStore> storeProvider, Provider<VideoAssortUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    return new VideoAssortPresenter_Factory(dispatcherProvider, storeProvider, useCaseProvider, myWordUseCaseProvider);
  }

  public static VideoAssortPresenter newInstance(FluxDispatcher dispatcher, VideoAssortStore store,
      VideoAssortUseCase useCase, SyncMyWordManageUseCase myWordUseCase) {
    // A constructor cannot return null, so unlike the module-based factories no null check is made
    // here.
    return new VideoAssortPresenter(dispatcher, store, useCase, myWordUseCase);
  }
}
