/*
 * Builds the streaming settings presenter by passing a dispatcher, read from its provider on each
 * get(), to the presenter constructor. The dispatcher is the only dependency here, while the
 * module factory also takes a use case.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class VideoStreamingSettingSheetPresenter_Factory implements Factory<VideoStreamingSettingSheetPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private VideoStreamingSettingSheetPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VideoStreamingSettingSheetPresenter get() {
    return newInstance(dispatcherProvider.get());
  }

  public static VideoStreamingSettingSheetPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider) {
    return new VideoStreamingSettingSheetPresenter_Factory(dispatcherProvider);
  }

  public static VideoStreamingSettingSheetPresenter newInstance(FluxDispatcher dispatcher) {
    // No null check: a null dispatcher goes straight to the constructor.
    return new VideoStreamingSettingSheetPresenter(dispatcher);
  }
}
