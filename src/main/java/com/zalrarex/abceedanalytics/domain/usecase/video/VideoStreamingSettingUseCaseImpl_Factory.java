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
public final class VideoStreamingSettingUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 movieRepProvider;

  private VideoStreamingSettingUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 movieRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public VideoStreamingSettingUseCaseImpl get() {
    // This use case takes no store, only the dispatcher and the movie repository. Each call builds
    // a new instance.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static VideoStreamingSettingUseCaseImpl_Factory create(
      f_2 dispatcherProvider, f_2 movieRepProvider) {
    // Both parameters are f_2, so passing them reversed compiles and throws ClassCastException at
    // the first get().
    return new VideoStreamingSettingUseCaseImpl_Factory(dispatcherProvider, movieRepProvider);
  }

  public static VideoStreamingSettingUseCaseImpl newInstance(FluxDispatcher dispatcher,
      MovieRepository movieRep) {
    return new VideoStreamingSettingUseCaseImpl(dispatcher, movieRep);
  }
}
