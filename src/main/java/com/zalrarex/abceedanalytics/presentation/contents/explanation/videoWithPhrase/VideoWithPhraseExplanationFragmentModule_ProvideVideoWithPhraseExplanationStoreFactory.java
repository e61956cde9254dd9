/*
 * Supplies the VideoWithPhraseExplanationStore from the module's no-argument
 * provideVideoWithPhraseExplanationStore. With no inputs to gather, each get calls the module
 * again, and this factory does no caching. The presenter and use case factories both depend on
 * this store type.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationStore;

public final class VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationStoreFactory implements Factory<VideoWithPhraseExplanationStore> {
  private final VideoWithPhraseExplanationFragmentModule module;

  private VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationStoreFactory(
      VideoWithPhraseExplanationFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoWithPhraseExplanationStore get() {
    return provideVideoWithPhraseExplanationStore(module);
  }

  public static VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationStoreFactory create(
      VideoWithPhraseExplanationFragmentModule module) {
    return new VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationStoreFactory(module);
  }

  public static VideoWithPhraseExplanationStore provideVideoWithPhraseExplanationStore(
      VideoWithPhraseExplanationFragmentModule instance) {
    // A null store from the module is rejected here with an exception instead of reaching the use
    // case and presenter that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoWithPhraseExplanationStore());
  }
}
