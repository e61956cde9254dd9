/*
 * Supplies a VideoAssortExplanationPageStore by calling the page module's
 * provideVideoAssortExplanationPageStore. It has no other dependencies, so the module is the
 * factory's only state.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageStore;

public final class VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageStoreFactory implements Factory<VideoAssortExplanationPageStore> {
  private final VideoAssortExplanationPageFragmentModule module;

  private VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageStoreFactory(
      VideoAssortExplanationPageFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoAssortExplanationPageStore get() {
    // Holds no cached store. Each get() asks the module for one again.
    return provideVideoAssortExplanationPageStore(module);
  }

  public static VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageStoreFactory create(
      VideoAssortExplanationPageFragmentModule module) {
    return new VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageStoreFactory(module);
  }

  public static VideoAssortExplanationPageStore provideVideoAssortExplanationPageStore(
      VideoAssortExplanationPageFragmentModule instance) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortExplanationPageStore());
  }
}
