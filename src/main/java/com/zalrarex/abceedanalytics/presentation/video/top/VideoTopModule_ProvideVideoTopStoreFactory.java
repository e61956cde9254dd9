/*
 * Supplies VideoTopStore by calling VideoTopModule's provide method, which takes no arguments.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopStore;

public final class VideoTopModule_ProvideVideoTopStoreFactory implements Factory<VideoTopStore> {
  private final VideoTopModule module;

  private VideoTopModule_ProvideVideoTopStoreFactory(VideoTopModule module) {
    this.module = module;
  }

  @Override
  public VideoTopStore get() {
    // Nothing is cached, so each get() asks the module again.
    return provideVideoTopStore(module);
  }

  public static VideoTopModule_ProvideVideoTopStoreFactory create(VideoTopModule module) {
    return new VideoTopModule_ProvideVideoTopStoreFactory(module);
  }

  public static VideoTopStore provideVideoTopStore(VideoTopModule module) {
    // Rejects a null store from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVideoTopStore());
  }
}
