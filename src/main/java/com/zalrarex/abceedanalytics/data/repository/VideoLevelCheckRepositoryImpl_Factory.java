/*
 * Builds VideoLevelCheckRepositoryImpl for Dagger from one provider of the videos API. create()
 * wraps the provider. get() reads it on each call and passes the cast value to newInstance(),
 * which calls the constructor.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.VideosApi;

public final class VideoLevelCheckRepositoryImpl_Factory implements Factory {
  private final Provider videosApiProvider;

  private VideoLevelCheckRepositoryImpl_Factory(Provider videosApiProvider) {
    this.videosApiProvider = videosApiProvider;
  }

  @Override
  public VideoLevelCheckRepositoryImpl get() {
    return newInstance((VideosApi) videosApiProvider.get());
  }

  public static VideoLevelCheckRepositoryImpl_Factory create(
      Provider videosApiProvider) {
    return new VideoLevelCheckRepositoryImpl_Factory(videosApiProvider);
  }

  public static VideoLevelCheckRepositoryImpl newInstance(VideosApi videosApi) {
    return new VideoLevelCheckRepositoryImpl(videosApi);
  }
}
