package com.zalrarex.abceedanalytics.presentation.video.search;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;

/**
 * This factory has no dependencies. Every get() calls the module again, so any sharing of one
 * store is decided outside this class.
 */
public final class VideoSearchModule_ProvideVideoSearchStoreFactory implements b_2<VideoSearchStore> {
  private final VideoSearchModule module;

  private VideoSearchModule_ProvideVideoSearchStoreFactory(VideoSearchModule module) {
    this.module = module;
  }

  @Override
  public VideoSearchStore get() {
    return provideVideoSearchStore(module);
  }

  public static VideoSearchModule_ProvideVideoSearchStoreFactory create(VideoSearchModule module) {
    return new VideoSearchModule_ProvideVideoSearchStoreFactory(module);
  }

  public static VideoSearchStore provideVideoSearchStore(VideoSearchModule instance) {
    return e_2.d(instance.provideVideoSearchStore());
  }
}
