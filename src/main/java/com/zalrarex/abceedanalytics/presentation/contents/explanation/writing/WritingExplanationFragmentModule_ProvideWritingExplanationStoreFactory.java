package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore;

/**
 * Provides WritingExplanationStore. Nothing is cached here, so every get() asks the module again.
 */
public final class WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory implements b_2 {
  private final WritingExplanationFragmentModule module;

  private WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory(
      WritingExplanationFragmentModule module) {
    this.module = module;
  }

  @Override
  public WritingExplanationStore get() {
    return provideWritingExplanationStore(module);
  }

  public static WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory create(
      WritingExplanationFragmentModule module) {
    return new WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory(module);
  }

  /**
   * The module's result goes through e_2.d before the cast to WritingExplanationStore.
   */
  public static WritingExplanationStore provideWritingExplanationStore(
      WritingExplanationFragmentModule instance) {
    return (WritingExplanationStore) e_2.d(instance.provideWritingExplanationStore());
  }
}
