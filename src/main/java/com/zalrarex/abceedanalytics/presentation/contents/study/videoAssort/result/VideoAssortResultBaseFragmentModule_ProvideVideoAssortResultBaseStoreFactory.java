/*
 * Supplies VideoAssortResultBaseStore by calling the module's no-argument
 * provideVideoAssortResultBaseStore. The factory holds only the module and has no providers to
 * resolve.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore;

public final class VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory implements Factory<VideoAssortResultBaseStore> {
  private final VideoAssortResultBaseFragmentModule module;

  private VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory(
      VideoAssortResultBaseFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoAssortResultBaseStore get() {
    // Calls the module on every get(). The factory caches nothing, so whether callers share one
    // store depends on how this factory is wrapped.
    return provideVideoAssortResultBaseStore(module);
  }

  public static VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory create(
      VideoAssortResultBaseFragmentModule module) {
    return new VideoAssortResultBaseFragmentModule_ProvideVideoAssortResultBaseStoreFactory(module);
  }

  public static VideoAssortResultBaseStore provideVideoAssortResultBaseStore(
      VideoAssortResultBaseFragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortResultBaseStore());
  }
}
