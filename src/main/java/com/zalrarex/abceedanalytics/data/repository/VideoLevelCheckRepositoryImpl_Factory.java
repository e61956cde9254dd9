package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.VideosApi;

/**
 * Each get() builds a new VideoLevelCheckRepositoryImpl. The cast throws ClassCastException if the
 * provider does not yield a VideosApi.
 */
public final class VideoLevelCheckRepositoryImpl_Factory implements b_2 {
  private final f_2 videosApiProvider;

  private VideoLevelCheckRepositoryImpl_Factory(f_2 videosApiProvider) {
    this.videosApiProvider = videosApiProvider;
  }

  @Override
  public VideoLevelCheckRepositoryImpl get() {
    return newInstance((VideosApi) videosApiProvider.get());
  }

  public static VideoLevelCheckRepositoryImpl_Factory create(
      f_2 videosApiProvider) {
    return new VideoLevelCheckRepositoryImpl_Factory(videosApiProvider);
  }

  public static VideoLevelCheckRepositoryImpl newInstance(VideosApi videosApi) {
    return new VideoLevelCheckRepositoryImpl(videosApi);
  }
}
