/*
 * Supplies a VideoAssortStore by calling VideoAssortFragmentModule.provideVideoAssortStore, which
 * needs no dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStore;

public final class VideoAssortFragmentModule_ProvideVideoAssortStoreFactory implements Factory<VideoAssortStore> {
  private final VideoAssortFragmentModule module;

  private VideoAssortFragmentModule_ProvideVideoAssortStoreFactory(VideoAssortFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoAssortStore get() {
    // Nothing is cached here, so each get returns whatever that call to the module method
    // produces.
    return provideVideoAssortStore(module);
  }

  public static VideoAssortFragmentModule_ProvideVideoAssortStoreFactory create(
      VideoAssortFragmentModule module) {
    return new VideoAssortFragmentModule_ProvideVideoAssortStoreFactory(module);
  }

  public static VideoAssortStore provideVideoAssortStore(VideoAssortFragmentModule instance) {
    // A null store from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortStore());
  }
}
