package com.zalrarex.abceedanalytics.domain.usecase.video;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDownloadSettingUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 movieRepProvider;

  private VideoDownloadSettingUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public VideoDownloadSettingUseCaseImpl get() {
    // Each call reads all three providers and builds a new use case. A provider returning another
    // type throws ClassCastException at this point.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoDownloadSettingStore) storeProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static VideoDownloadSettingUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 movieRepProvider) {
    // The order is dispatcher, store, movie repository. The parameters share one type, so a swap
    // compiles and only fails later in get().
    return new VideoDownloadSettingUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider);
  }

  public static VideoDownloadSettingUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoDownloadSettingStore store, MovieRepository movieRep) {
    return new VideoDownloadSettingUseCaseImpl(dispatcher, store, movieRep);
  }
}
