/*
 * Factory that produces a WritingExplanationStore by calling the module's
 * provideWritingExplanationStore on each get(). It keeps no instance of its own, so any sharing of
 * the store is up to the module method or to whatever wraps this factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore;

public final class WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory implements Factory {
  private final WritingExplanationFragmentModule module;

  private WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory(
      WritingExplanationFragmentModule module) {
    this.module = module;
  }

  @Override
  public WritingExplanationStore get() {
    return provideWritingExplanationStore(module);
  }

  /**
   * The constructor is private, so this is the only entry point.
   */
  public static WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory create(
      WritingExplanationFragmentModule module) {
    return new WritingExplanationFragmentModule_ProvideWritingExplanationStoreFactory(module);
  }

  /**
   * The module's result goes through Preconditions.d before the cast to WritingExplanationStore.
   */
  public static WritingExplanationStore provideWritingExplanationStore(
      WritingExplanationFragmentModule instance) {
    // Throws NullPointerException when the module returns null.
    return (WritingExplanationStore) Preconditions.checkNotNullFromProvides(instance.provideWritingExplanationStore());
  }
}
