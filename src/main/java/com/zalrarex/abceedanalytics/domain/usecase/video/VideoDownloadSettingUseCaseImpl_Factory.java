/*
 * Supplies VideoDownloadSettingUseCaseImpl instances built from a FluxDispatcher, a
 * VideoDownloadSettingStore and a MovieRepository. create captures the three raw providers, and
 * each get() resolves them in the order dispatcher, store, movie, casts the results and passes
 * them to newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDownloadSettingUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider movieRepProvider;

  private VideoDownloadSettingUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public VideoDownloadSettingUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoDownloadSettingStore) storeProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static VideoDownloadSettingUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider movieRepProvider) {
    // The three arguments share the raw Provider type, so a swap is not caught by the compiler and
    // only shows up as a ClassCastException in get().
    return new VideoDownloadSettingUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider);
  }

  public static VideoDownloadSettingUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoDownloadSettingStore store, MovieRepository movieRep) {
    // A new use case is built on every call, and newInstance never consults the providers.
    return new VideoDownloadSettingUseCaseImpl(dispatcher, store, movieRep);
  }
}
