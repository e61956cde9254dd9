package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import H7.b_2;

import S7.f_2;

/**
 * Sets the presenter field of a WordTestTypingFragment; every injection calls
 * presenterProvider.get() once.
 */
public final class WordTestTypingFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private WordTestTypingFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Casts before delegating, so any object other than a WordTestTypingFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((WordTestTypingFragment) instance);
  }

  public void injectMembers(WordTestTypingFragment instance) {
    injectPresenter(instance, (WordTestTypingFragmentPresenter) presenterProvider.get());
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new WordTestTypingFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(WordTestTypingFragment instance,
      WordTestTypingFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
