package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore;

/**
 * Builds VideoAssortResultBaseStore from the module alone; it takes no other dependency.
 */
public final class VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory implements b_2<VideoAssortResultBaseStore> {
  private final VideoAssortResultBaseFragmentModule module;

  private VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory(
      VideoAssortResultBaseFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoAssortResultBaseStore get() {
    // Calls the module on every request. Nothing is cached here.
    return provideVideoAssortResultBaseStore(module);
  }

  public static VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory create(
      VideoAssortResultBaseFragmentModule module) {
    return new VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory(module);
  }

  public static VideoAssortResultBaseStore provideVideoAssortResultBaseStore(
      VideoAssortResultBaseFragmentModule instance) {
    return e_2.d(instance.provideVideoAssortResultBaseStore());
  }
}
