package com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.VideoPhraseLearningPinApi;

/**
 * Each get() reads the provider again and builds a new VideoPhraseLearningPinRepositoryImpl. A
 * value that is not a VideoPhraseLearningPinApi throws ClassCastException here.
 */
public final class VideoPhraseLearningPinRepositoryImpl_Factory implements b_2 {
  private final f_2 apiProvider;

  private VideoPhraseLearningPinRepositoryImpl_Factory(
      f_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoPhraseLearningPinRepositoryImpl get() {
    return newInstance((VideoPhraseLearningPinApi) apiProvider.get());
  }

  public static VideoPhraseLearningPinRepositoryImpl_Factory create(
      f_2 apiProvider) {
    return new VideoPhraseLearningPinRepositoryImpl_Factory(apiProvider);
  }

  public static VideoPhraseLearningPinRepositoryImpl newInstance(VideoPhraseLearningPinApi api) {
    return new VideoPhraseLearningPinRepositoryImpl(api);
  }
}
