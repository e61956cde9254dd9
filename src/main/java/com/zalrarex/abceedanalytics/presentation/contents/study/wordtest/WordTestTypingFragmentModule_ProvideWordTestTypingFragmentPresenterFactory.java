/*
 * Adapts WordTestTypingFragmentModule's presenter method to Dagger's Factory: get() calls it on
 * the held module each time and null-checks the result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordTestTypingFragmentModule_ProvideWordTestTypingFragmentPresenterFactory implements Factory<WordTestTypingFragmentPresenter> {
  private final WordTestTypingFragmentModule module;

  private WordTestTypingFragmentModule_ProvideWordTestTypingFragmentPresenterFactory(
      WordTestTypingFragmentModule module) {
    this.module = module;
  }

  @Override
  public WordTestTypingFragmentPresenter get() {
    return provideWordTestTypingFragmentPresenter(module);
  }

  public static WordTestTypingFragmentModule_ProvideWordTestTypingFragmentPresenterFactory create(
      WordTestTypingFragmentModule module) {
    return new WordTestTypingFragmentModule_ProvideWordTestTypingFragmentPresenterFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException here, so get() never returns null; it is
   * static for callers that already hold the module.
   */
  public static WordTestTypingFragmentPresenter provideWordTestTypingFragmentPresenter(
      WordTestTypingFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWordTestTypingFragmentPresenter());
  }
}
