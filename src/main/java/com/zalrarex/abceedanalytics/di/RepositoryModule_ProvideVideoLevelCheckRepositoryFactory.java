/*
 * Supplies a VideoLevelCheckRepository to Dagger, built by RepositoryModule from a VideosApi.
 * create keeps the module and provider. get resolves the API on each call and runs the static
 * helper, which refuses a null repository.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.VideosApi;
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository;

public final class RepositoryModule_ProvideVideoLevelCheckRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * A raw Provider, so the VideosApi type is enforced only by the cast in get.
   */
  private final Provider videosApiProvider;

  private RepositoryModule_ProvideVideoLevelCheckRepositoryFactory(RepositoryModule module,
      Provider videosApiProvider) {
    this.module = module;
    this.videosApiProvider = videosApiProvider;
  }

  @Override
  public VideoLevelCheckRepository get() {
    // A provider of the wrong type fails here with ClassCastException.
    return provideVideoLevelCheckRepository(module, (VideosApi) videosApiProvider.get());
  }

  public static RepositoryModule_ProvideVideoLevelCheckRepositoryFactory create(
      RepositoryModule module, Provider videosApiProvider) {
    return new RepositoryModule_ProvideVideoLevelCheckRepositoryFactory(module, videosApiProvider);
  }

  public static VideoLevelCheckRepository provideVideoLevelCheckRepository(RepositoryModule instance,
      VideosApi videosApi) {
    // Throws NullPointerException if provideVideoLevelCheckRepository returns null.
    return (VideoLevelCheckRepository) Preconditions.checkNotNullFromProvides(instance.provideVideoLevelCheckRepository(videosApi));
  }
}
