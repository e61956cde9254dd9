/*
 * Supplies a VideoAssortExplanationStore by calling the module's
 * provideVideoAssortExplanationStore. The store needs no other dependencies, so create takes only
 * the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationStore;

public final class VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationStoreFactory implements Factory<VideoAssortExplanationStore> {
  private final VideoAssortExplanationFragmentModule module;

  private VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationStoreFactory(
      VideoAssortExplanationFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoAssortExplanationStore get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideVideoAssortExplanationStore(module);
  }

  public static VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationStoreFactory create(
      VideoAssortExplanationFragmentModule module) {
    return new VideoAssortExplanationFragmentModule_ProvideVideoAssortExplanationStoreFactory(module);
  }

  public static VideoAssortExplanationStore provideVideoAssortExplanationStore(
      VideoAssortExplanationFragmentModule instance) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on to whatever requested the store.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortExplanationStore());
  }
}
