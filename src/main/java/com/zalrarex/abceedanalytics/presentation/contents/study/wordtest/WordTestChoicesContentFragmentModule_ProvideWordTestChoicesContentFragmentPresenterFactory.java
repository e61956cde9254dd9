/*
 * Adapts WordTestChoicesContentFragmentModule's presenter method to Dagger's Factory interface:
 * each get() asks the held module for a presenter and passes the result through a null check.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordTestChoicesContentFragmentModule_ProvideWordTestChoicesContentFragmentPresenterFactory implements Factory<WordTestChoicesContentFragmentPresenter> {
  private final WordTestChoicesContentFragmentModule module;

  private WordTestChoicesContentFragmentModule_ProvideWordTestChoicesContentFragmentPresenterFactory(
      WordTestChoicesContentFragmentModule module) {
    this.module = module;
  }

  @Override
  public WordTestChoicesContentFragmentPresenter get() {
    return provideWordTestChoicesContentFragmentPresenter(module);
  }

  public static WordTestChoicesContentFragmentModule_ProvideWordTestChoicesContentFragmentPresenterFactory create(
      WordTestChoicesContentFragmentModule module) {
    return new WordTestChoicesContentFragmentModule_ProvideWordTestChoicesContentFragmentPresenterFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never yields null; callers holding a module instance can call this directly.
   */
  public static WordTestChoicesContentFragmentPresenter provideWordTestChoicesContentFragmentPresenter(
      WordTestChoicesContentFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWordTestChoicesContentFragmentPresenter());
  }
}
