/*
 * Dagger factory for the streaming settings use case, which the module builds from a dispatcher
 * and the movie repository, both held as providers. Each get() reads both providers, passes them
 * to the module through the static method, and throws NullPointerException on a null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoStreamingSettingUseCase;

public final class VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetUseCaseFactory implements Factory<VideoStreamingSettingUseCase> {
  private final VideoStreamingSettingSheetFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetUseCaseFactory(
      VideoStreamingSettingSheetFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<MovieRepository> movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public VideoStreamingSettingUseCase get() {
    // The dispatcher is read first, then the repository; unlike the download use case, there is no
    // store argument.
    return provideVideoStreamingSettingSheetUseCase(module, dispatcherProvider.get(), movieRepProvider.get());
  }

  public static VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetUseCaseFactory create(
      VideoStreamingSettingSheetFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<MovieRepository> movieRepProvider) {
    return new VideoStreamingSettingSheetFragmentModule_ProvideVideoStreamingSettingSheetUseCaseFactory(module, dispatcherProvider, movieRepProvider);
  }

  public static VideoStreamingSettingUseCase provideVideoStreamingSettingSheetUseCase(
      VideoStreamingSettingSheetFragmentModule instance, FluxDispatcher dispatcher,
      MovieRepository movieRepository) {
    // The static form lets callers with ready values build the use case without providers while
    // keeping the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoStreamingSettingSheetUseCase(dispatcher, movieRepository));
  }
}
