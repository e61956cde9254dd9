/*
 * Builds WordTestTypingFragmentPresenter with its no-argument constructor, making a new one on
 * each get().
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import dagger.internal.Factory;

public final class WordTestTypingFragmentPresenter_Factory implements Factory<WordTestTypingFragmentPresenter> {
  @Override
  public WordTestTypingFragmentPresenter get() {
    return newInstance();
  }

  public static WordTestTypingFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WordTestTypingFragmentPresenter newInstance() {
    return new WordTestTypingFragmentPresenter();
  }

  /**
   * The JVM initializes this holder on the first create() call, yielding one shared factory
   * without a lock.
   */
  private static final class InstanceHolder {
    static final WordTestTypingFragmentPresenter_Factory INSTANCE = new WordTestTypingFragmentPresenter_Factory();
  }
}
