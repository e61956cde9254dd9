package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

import H7.b_2;

import S7.f_2;

/**
 * Fills WritingExplanationFragment.presenter from presenterProvider.
 */
public final class WritingExplanationFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private WritingExplanationFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * An argument that is not a WritingExplanationFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((WritingExplanationFragment) instance);
  }

  public void injectMembers(WritingExplanationFragment instance) {
    injectPresenter(instance, (WritingExplanationFragmentPresenter) presenterProvider.get());
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new WritingExplanationFragment_MembersInjector(presenterProvider);
  }

  /**
   * The field is written directly, so presenter must stay non-private and visible in this package.
   */
  public static void injectPresenter(WritingExplanationFragment instance,
      WritingExplanationFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
