/*
 * Supplies VideoSearchPresenter through VideoSearchModule's provider method. get pulls a use case,
 * a dispatcher and a store from their providers in that order. It passes them to the static
 * provideVideoSearchPresenter, which calls the module and rejects a null result. create and the
 * private constructor only store the module and the providers.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchUseCase;

public final class VideoSearchModule_ProvideVideoSearchPresenterFactory implements Factory<VideoSearchPresenter> {
  private final VideoSearchModule module;

  /**
   * Unlike VideoSearchPresenter_Factory, this path also feeds a use case into the module method.
   */
  private final Provider<VideoSearchUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoSearchStore> storeProvider;

  private VideoSearchModule_ProvideVideoSearchPresenterFactory(VideoSearchModule module,
      Provider<VideoSearchUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoSearchStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoSearchPresenter get() {
    // Each call asks all three providers again, so nothing is cached here; any sharing comes from
    // the providers themselves.
    return provideVideoSearchPresenter(module, useCaseProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoSearchModule_ProvideVideoSearchPresenterFactory create(VideoSearchModule module,
      Provider<VideoSearchUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoSearchStore> storeProvider) {
    return new VideoSearchModule_ProvideVideoSearchPresenterFactory(module, useCaseProvider, dispatcherProvider, storeProvider);
  }

  public static VideoSearchPresenter provideVideoSearchPresenter(VideoSearchModule instance,
      VideoSearchUseCase vsuc, FluxDispatcher dispatcher, VideoSearchStore store) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSearchPresenter(vsuc, dispatcher, store));
  }
}
