/*
 * Dagger factory for the download settings use case, which the module builds from a dispatcher,
 * the same store type the presenter factory uses, and the movie repository. get() resolves the
 * three providers and forwards them with the module to the static method. That method calls the
 * module and checks the result for null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingUseCase;

public final class VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetUseCaseFactory implements Factory<VideoDownloadSettingUseCase> {
  private final VideoDownloadSettingSheetFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoDownloadSettingStore> storeProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetUseCaseFactory(
      VideoDownloadSettingSheetFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoDownloadSettingStore> storeProvider,
      Provider<MovieRepository> movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public VideoDownloadSettingUseCase get() {
    // Arguments go dispatcher, store, repository, matching the module method; the presenter
    // factory instead takes the store first.
    return provideVideoDownloadSettingSheetUseCase(module, dispatcherProvider.get(), storeProvider.get(), movieRepProvider.get());
  }

  public static VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetUseCaseFactory create(
      VideoDownloadSettingSheetFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoDownloadSettingStore> storeProvider,
      Provider<MovieRepository> movieRepProvider) {
    return new VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetUseCaseFactory(module, dispatcherProvider, storeProvider, movieRepProvider);
  }

  public static VideoDownloadSettingUseCase provideVideoDownloadSettingSheetUseCase(
      VideoDownloadSettingSheetFragmentModule instance, FluxDispatcher dispatcher,
      VideoDownloadSettingStore store, MovieRepository movieRepository) {
    // A null use case from the module causes a NullPointerException here rather than later, when
    // the presenter uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDownloadSettingSheetUseCase(dispatcher, store, movieRepository));
  }
}
