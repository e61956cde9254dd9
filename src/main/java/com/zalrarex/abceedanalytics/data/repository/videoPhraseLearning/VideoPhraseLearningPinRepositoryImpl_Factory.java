/*
 * Builds VideoPhraseLearningPinRepositoryImpl for Dagger from a provider of the pin API. create()
 * stores the provider, get() reads and casts it, and newInstance() calls the constructor with the
 * result.
 */
package com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.VideoPhraseLearningPinApi;

public final class VideoPhraseLearningPinRepositoryImpl_Factory implements Factory {
  private final Provider apiProvider;

  private VideoPhraseLearningPinRepositoryImpl_Factory(
      Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * If the provider returns something other than a VideoPhraseLearningPinApi, the cast throws
   * ClassCastException here on each call.
   */
  @Override
  public VideoPhraseLearningPinRepositoryImpl get() {
    return newInstance((VideoPhraseLearningPinApi) apiProvider.get());
  }

  public static VideoPhraseLearningPinRepositoryImpl_Factory create(
      Provider apiProvider) {
    return new VideoPhraseLearningPinRepositoryImpl_Factory(apiProvider);
  }

  public static VideoPhraseLearningPinRepositoryImpl newInstance(VideoPhraseLearningPinApi api) {
    return new VideoPhraseLearningPinRepositoryImpl(api);
  }
}
