/*
 * Builds WordTestChoicesContentFragmentPresenter through its no-argument constructor, making a new
 * one on every get().
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;

public final class WordTestChoicesContentFragmentPresenter_Factory implements Factory<WordTestChoicesContentFragmentPresenter> {
  @Override
  public WordTestChoicesContentFragmentPresenter get() {
    return newInstance();
  }

  public static WordTestChoicesContentFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WordTestChoicesContentFragmentPresenter newInstance() {
    return new WordTestChoicesContentFragmentPresenter();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the JVM makes one shared factory without
   * any locking.
   */
  private static final class InstanceHolder {
    static final WordTestChoicesContentFragmentPresenter_Factory INSTANCE = new WordTestChoicesContentFragmentPresenter_Factory();
  }
}
