package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.VideosApi;
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository;

/**
 * Holds the module and the videos API provider. This class caches nothing, so every get() reaches
 * the module.
 */
public final class RepositoryModule_ProvideVideoLevelCheckRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 videosApiProvider;

  private RepositoryModule_ProvideVideoLevelCheckRepositoryFactory(RepositoryModule module,
      f_2 videosApiProvider) {
    this.module = module;
    this.videosApiProvider = videosApiProvider;
  }

  @Override
  public VideoLevelCheckRepository get() {
    // Cast at run time to VideosApi; another type throws ClassCastException here.
    return provideVideoLevelCheckRepository(module, (VideosApi) videosApiProvider.get());
  }

  public static RepositoryModule_ProvideVideoLevelCheckRepositoryFactory create(
      RepositoryModule module, f_2 videosApiProvider) {
    return new RepositoryModule_ProvideVideoLevelCheckRepositoryFactory(module, videosApiProvider);
  }

  /**
   * Builds from an existing VideosApi without a factory instance.
   */
  public static VideoLevelCheckRepository provideVideoLevelCheckRepository(RepositoryModule instance,
      VideosApi videosApi) {
    return (VideoLevelCheckRepository) e_2.d(instance.provideVideoLevelCheckRepository(videosApi));
  }
}
