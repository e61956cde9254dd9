/*
 * Supplies VideoAssortExplanationPresenter, built from a FluxDispatcher, a
 * VideoAssortExplanationStore and a SyncMyWordManageUseCase. create stores the three providers
 * without calling them. get resolves them in that order and calls newInstance, which invokes the
 * three-argument constructor. The store here is VideoAssortExplanationStore, a different type from
 * the VideoAssortExplanationPageStore the page presenter factory uses.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class VideoAssortExplanationPresenter_Factory implements Factory<VideoAssortExplanationPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoAssortExplanationStore> storeProvider;

  /**
   * Source of the SyncMyWordManageUseCase that becomes the presenter's third constructor argument.
   */
  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private VideoAssortExplanationPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationStore> storeProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public VideoAssortExplanationPresenter get() {
    // Every call builds a new presenter from freshly resolved dependencies; nothing is kept
    // between calls.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), myWordUseCaseProvider.get());
  }

  public static VideoAssortExplanationPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationStore> storeProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    return new VideoAssortExplanationPresenter_Factory(dispatcherProvider, storeProvider, myWordUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; argument order must follow
   * the constructor.
   */
  public static VideoAssortExplanationPresenter newInstance(FluxDispatcher dispatcher,
      VideoAssortExplanationStore store, SyncMyWordManageUseCase smwmuc) {
    return new VideoAssortExplanationPresenter(dispatcher, store, smwmuc);
  }
}
