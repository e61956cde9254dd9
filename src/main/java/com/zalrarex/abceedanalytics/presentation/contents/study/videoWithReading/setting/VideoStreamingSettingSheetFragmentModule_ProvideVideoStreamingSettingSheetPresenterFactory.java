/*
 * Dagger factory for the streaming settings presenter that hands a use case and a dispatcher to
 * VideoStreamingSettingSheetFragmentModule and returns its result. get() resolves both providers
 * each time, and the static method rejects a null from the module, so callers get either a
 * presenter or an exception. Unlike the download sheet, no store is involved.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoStreamingSettingUseCase;

public final class VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetPresenterFactory implements Factory<VideoStreamingSettingSheetPresenter> {
  private final VideoStreamingSettingSheetFragmentModule module;

  private final Provider<VideoStreamingSettingUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetPresenterFactory(
      VideoStreamingSettingSheetFragmentModule module,
      Provider<VideoStreamingSettingUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VideoStreamingSettingSheetPresenter get() {
    // The use case is read before the dispatcher; a provider that throws stops the call before the
    // module is reached.
    return provideVideoStreamingSettingSheetPresenter(module, useCaseProvider.get(), dispatcherProvider.get());
  }

  public static VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetPresenterFactory create(
      VideoStreamingSettingSheetFragmentModule module,
      Provider<VideoStreamingSettingUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetPresenterFactory(module, useCaseProvider, dispatcherProvider);
  }

  public static VideoStreamingSettingSheetPresenter provideVideoStreamingSettingSheetPresenter(
      VideoStreamingSettingSheetFragmentModule instance,
      VideoStreamingSettingUseCase videoStreamingSettingUseCase, FluxDispatcher dispatcher) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoStreamingSettingSheetPresenter(videoStreamingSettingUseCase, dispatcher));
  }
}
