package com.zalrarex.abceedanalytics.presentation.video.search;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchUseCase;

/**
 * Every get() reads the use case, dispatcher and store from their providers, then passes them to
 * the module's provideVideoSearchPresenter.
 */
public final class VideoSearchModule_ProvideVideoSearchPresenterFactory implements b_2<VideoSearchPresenter> {
  private final VideoSearchModule module;

  private final f_2<VideoSearchUseCase> useCaseProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<VideoSearchStore> storeProvider;

  private VideoSearchModule_ProvideVideoSearchPresenterFactory(VideoSearchModule module,
      f_2<VideoSearchUseCase> useCaseProvider, f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoSearchStore> storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoSearchPresenter get() {
    // Java evaluates these arguments left to right, so the use case is fetched first. This matters
    // if a provider has side effects.
    return provideVideoSearchPresenter(module, useCaseProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoSearchModule_ProvideVideoSearchPresenterFactory create(VideoSearchModule module,
      f_2<VideoSearchUseCase> useCaseProvider, f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoSearchStore> storeProvider) {
    return new VideoSearchModule_ProvideVideoSearchPresenterFactory(module, useCaseProvider, dispatcherProvider, storeProvider);
  }

  public static VideoSearchPresenter provideVideoSearchPresenter(VideoSearchModule instance,
      VideoSearchUseCase vsuc, FluxDispatcher dispatcher, VideoSearchStore store) {
    // The static form lets code that already holds all three dependencies get a presenter without
    // any providers.
    return e_2.d(instance.provideVideoSearchPresenter(vsuc, dispatcher, store));
  }
}
