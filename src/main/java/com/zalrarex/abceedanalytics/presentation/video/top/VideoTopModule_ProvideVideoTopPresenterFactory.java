/*
 * Produces VideoTopPresenter by passing a use case, a dispatcher and a store to VideoTopModule.
 * get() resolves the three providers in order on every call and routes them through the static
 * helper, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopUseCase;

public final class VideoTopModule_ProvideVideoTopPresenterFactory implements Factory<VideoTopPresenter> {
  private final VideoTopModule module;

  private final Provider<VideoTopUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Its type matches what VideoTopModule_ProvideVideoTopStoreFactory supplies.
   */
  private final Provider<VideoTopStore> storeProvider;

  private VideoTopModule_ProvideVideoTopPresenterFactory(VideoTopModule module,
      Provider<VideoTopUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoTopStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTopPresenter get() {
    // The argument order (use case, dispatcher, store) differs from the field order, and it must
    // match the helper's parameters.
    return provideVideoTopPresenter(module, useCaseProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoTopModule_ProvideVideoTopPresenterFactory create(VideoTopModule module,
      Provider<VideoTopUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoTopStore> storeProvider) {
    return new VideoTopModule_ProvideVideoTopPresenterFactory(module, useCaseProvider, dispatcherProvider, storeProvider);
  }

  public static VideoTopPresenter provideVideoTopPresenter(VideoTopModule module,
      VideoTopUseCase vtuc, FluxDispatcher dispatcher, VideoTopStore store) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideVideoTopPresenter(vtuc, dispatcher, store));
  }
}
