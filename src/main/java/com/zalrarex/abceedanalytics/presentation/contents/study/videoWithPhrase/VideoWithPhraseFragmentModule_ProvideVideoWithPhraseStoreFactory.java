/*
 * Supplies the VideoWithPhraseStore by calling the module's provide method on every get(). It
 * holds no other state and throws if the module returns null. Whether the store is a single shared
 * instance depends on how this factory is wrapped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseStore;

public final class VideoWithPhraseFragmentModule_ProvideVideoWithPhraseStoreFactory implements Factory<VideoWithPhraseStore> {
  private final VideoWithPhraseFragmentModule module;

  private VideoWithPhraseFragmentModule_ProvideVideoWithPhraseStoreFactory(
      VideoWithPhraseFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoWithPhraseStore get() {
    return provideVideoWithPhraseStore(module);
  }

  public static VideoWithPhraseFragmentModule_ProvideVideoWithPhraseStoreFactory create(
      VideoWithPhraseFragmentModule module) {
    return new VideoWithPhraseFragmentModule_ProvideVideoWithPhraseStoreFactory(module);
  }

  public static VideoWithPhraseStore provideVideoWithPhraseStore(
      VideoWithPhraseFragmentModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoWithPhraseStore());
  }
}
