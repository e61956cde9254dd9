/*
 * Builds the download settings presenter by calling its constructor with a store and a dispatcher
 * read from providers on each get(). There is no null check here, unlike the module factory, which
 * checks the module's result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingStore;

public final class VideoDownloadSettingSheetPresenter_Factory implements Factory<VideoDownloadSettingSheetPresenter> {
  private final Provider<VideoDownloadSettingStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private VideoDownloadSettingSheetPresenter_Factory(
      Provider<VideoDownloadSettingStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VideoDownloadSettingSheetPresenter get() {
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static VideoDownloadSettingSheetPresenter_Factory create(
      Provider<VideoDownloadSettingStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new VideoDownloadSettingSheetPresenter_Factory(storeProvider, dispatcherProvider);
  }

  public static VideoDownloadSettingSheetPresenter newInstance(
      VideoDownloadSettingStore store, FluxDispatcher dispatcher) {
    // newInstance() lets callers with ready values skip the providers; argument order is store
    // then dispatcher.
    return new VideoDownloadSettingSheetPresenter(store, dispatcher);
  }
}
