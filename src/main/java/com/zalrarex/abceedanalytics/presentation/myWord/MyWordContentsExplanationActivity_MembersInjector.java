package com.zalrarex.abceedanalytics.presentation.myWord;

import H7.b_2;

import S7.f_2;

/**
 * Sets the single mPresenter field of a MyWordContentsExplanationActivity.
 */
public final class MyWordContentsExplanationActivity_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private MyWordContentsExplanationActivity_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Untyped entry point of the injector interface.
  public void injectMembers(Object instance) {
    // Any other type fails here with ClassCastException.
    injectMembers((MyWordContentsExplanationActivity) instance);
  }

  public void injectMembers(MyWordContentsExplanationActivity instance) {
    // The source is asked for a presenter on every call, so injecting twice replaces the field.
    injectMPresenter(instance, (MyWordContentsExplanationPresenter) mPresenterProvider.get());
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new MyWordContentsExplanationActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(MyWordContentsExplanationActivity instance,
      MyWordContentsExplanationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
