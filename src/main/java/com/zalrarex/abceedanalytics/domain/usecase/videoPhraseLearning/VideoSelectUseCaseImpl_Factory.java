/*
 * Supplies VideoSelectUseCaseImpl objects to Dagger, built from a pin repository and a video
 * repository. create keeps both providers, and each get() reads one value from each and builds a
 * fresh use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.VideoRepository;
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoSelectUseCaseImpl_Factory implements Factory<VideoSelectUseCaseImpl> {
  private final Provider<VideoPhraseLearningPinRepository> pinRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private VideoSelectUseCaseImpl_Factory(
      Provider<VideoPhraseLearningPinRepository> pinRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideoSelectUseCaseImpl get() {
    // The pin repository is fetched before the video repository. Both are fetched anew on each
    // call, so any sharing between instances rests on how the providers are scoped.
    return newInstance(pinRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static VideoSelectUseCaseImpl_Factory create(
      Provider<VideoPhraseLearningPinRepository> pinRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new VideoSelectUseCaseImpl_Factory(pinRepositoryProvider, videoRepositoryProvider);
  }

  // Static entry that bypasses the providers, for callers that already hold both repositories.
  public static VideoSelectUseCaseImpl newInstance(VideoPhraseLearningPinRepository pinRepository,
      VideoRepository videoRepository) {
    return new VideoSelectUseCaseImpl(pinRepository, videoRepository);
  }
}
