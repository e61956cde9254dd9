/*
 * Builds VideoStreamingSettingUseCaseImpl from just a FluxDispatcher and a MovieRepository, and
 * unlike the other video factories here it takes no store. create wraps the two raw providers, and
 * get() resolves both, casts them and forwards them to newInstance, which calls the constructor,
 * so each get() returns a fresh use case.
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
public final class VideoStreamingSettingUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider movieRepProvider;

  private VideoStreamingSettingUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public VideoStreamingSettingUseCaseImpl get() {
    // The dispatcher is fetched before the movie repository, so if its provider throws, the
    // repository provider is never called.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static VideoStreamingSettingUseCaseImpl_Factory create(
      Provider dispatcherProvider, Provider movieRepProvider) {
    // Both parameters are Provider, so passing them reversed compiles and throws ClassCastException at
    // the first get().
    return new VideoStreamingSettingUseCaseImpl_Factory(dispatcherProvider, movieRepProvider);
  }

  public static VideoStreamingSettingUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MovieRepository movieRep) {
    return new VideoStreamingSettingUseCaseImpl(dispatcher, movieRep);
  }
}
