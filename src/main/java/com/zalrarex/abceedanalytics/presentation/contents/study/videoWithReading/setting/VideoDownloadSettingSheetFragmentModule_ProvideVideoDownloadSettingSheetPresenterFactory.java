/*
 * Dagger factory for the download settings presenter that delegates to a method on
 * VideoDownloadSettingSheetFragmentModule. get() reads the store, use case and dispatcher
 * providers and passes them, with the held module instance, to the static
 * provideVideoDownloadSettingSheetPresenter. That method calls the module and rejects a null
 * result. The module is held directly rather than through a provider, so every presenter from this
 * factory comes from the same module object.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingUseCase;

public final class VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetPresenterFactory implements Factory<VideoDownloadSettingSheetPresenter> {
  private final VideoDownloadSettingSheetFragmentModule module;

  private final Provider<VideoDownloadSettingStore> storeProvider;

  private final Provider<VideoDownloadSettingUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetPresenterFactory(
      VideoDownloadSettingSheetFragmentModule module,
      Provider<VideoDownloadSettingStore> storeProvider,
      Provider<VideoDownloadSettingUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VideoDownloadSettingSheetPresenter get() {
    // Providers are read in store, use case, dispatcher order on each call.
    return provideVideoDownloadSettingSheetPresenter(module, storeProvider.get(), useCaseProvider.get(), dispatcherProvider.get());
  }

  public static VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetPresenterFactory create(
      VideoDownloadSettingSheetFragmentModule module,
      Provider<VideoDownloadSettingStore> storeProvider,
      Provider<VideoDownloadSettingUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetPresenterFactory(module, storeProvider, useCaseProvider, dispatcherProvider);
  }

  public static VideoDownloadSettingSheetPresenter provideVideoDownloadSettingSheetPresenter(
      VideoDownloadSettingSheetFragmentModule instance, VideoDownloadSettingStore store,
      VideoDownloadSettingUseCase videoDownloadSettingUseCase, FluxDispatcher dispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDownloadSettingSheetPresenter(store, videoDownloadSettingUseCase, dispatcher));
  }
}
