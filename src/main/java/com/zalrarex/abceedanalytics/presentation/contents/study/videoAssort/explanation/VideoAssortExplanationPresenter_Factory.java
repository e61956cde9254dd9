package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Builds VideoAssortExplanationPresenter from a dispatcher, a store and a SyncMyWordManageUseCase,
 * calling the presenter constructor directly.
 */
public final class VideoAssortExplanationPresenter_Factory implements b_2<VideoAssortExplanationPresenter> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<VideoAssortExplanationStore> storeProvider;

  private final f_2<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private VideoAssortExplanationPresenter_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoAssortExplanationStore> storeProvider,
      f_2<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public VideoAssortExplanationPresenter get() {
    // All three sources are resolved on every call, and each call constructs a new presenter.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), myWordUseCaseProvider.get());
  }

  public static VideoAssortExplanationPresenter_Factory create(
      f_2<FluxDispatcher> dispatcherProvider,
      f_2<VideoAssortExplanationStore> storeProvider,
      f_2<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    return new VideoAssortExplanationPresenter_Factory(dispatcherProvider, storeProvider, myWordUseCaseProvider);
  }

  /**
   * smwmuc is the SyncMyWordManageUseCase, passed as the constructor's third argument. The order
   * must match that constructor.
   */
  public static VideoAssortExplanationPresenter newInstance(FluxDispatcher dispatcher,
      VideoAssortExplanationStore store, SyncMyWordManageUseCase smwmuc) {
    return new VideoAssortExplanationPresenter(dispatcher, store, smwmuc);
  }
}
