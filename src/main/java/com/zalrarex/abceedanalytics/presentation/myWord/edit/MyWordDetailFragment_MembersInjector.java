package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import H7.b_2;

import S7.f_2;

/**
 * Sets the presenter field of an existing MyWordDetailFragment from a provider.
 */
public final class MyWordDetailFragment_MembersInjector implements b_2<MyWordDetailFragment> {
  private final f_2<MyWordDetailPresenter> mPresenterProvider;

  private MyWordDetailFragment_MembersInjector(
      f_2<MyWordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<MyWordDetailFragment> create(
      f_2<MyWordDetailPresenter> mPresenterProvider) {
    return new MyWordDetailFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(MyWordDetailFragment instance) {
    // Takes a new value from the provider on every call, replacing any presenter already set.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package.
   */
  public static void injectMPresenter(MyWordDetailFragment instance,
      MyWordDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
