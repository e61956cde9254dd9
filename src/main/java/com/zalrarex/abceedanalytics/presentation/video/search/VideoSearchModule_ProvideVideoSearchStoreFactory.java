/*
 * Supplies VideoSearchStore by calling VideoSearchModule.provideVideoSearchStore each time get
 * runs, with no caching in this class.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;

public final class VideoSearchModule_ProvideVideoSearchStoreFactory implements Factory<VideoSearchStore> {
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
    // A null returned by the module method makes checkNotNullFromProvides throw instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSearchStore());
  }
}
