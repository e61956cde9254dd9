package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import H7.b_2;

import S7.f_2;

public final class MyWordBookDetailChildFragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private MyWordBookDetailChildFragment_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new MyWordBookDetailChildFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Any argument that is not a MyWordBookDetailChildFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((MyWordBookDetailChildFragment) instance);
  }

  public void injectMembers(MyWordBookDetailChildFragment instance) {
    injectMPresenter(instance, (MyWordBookDetailChildFragmentPresenter) mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay visible to this package; a presenter
   * already set is overwritten.
   */
  public static void injectMPresenter(MyWordBookDetailChildFragment instance,
      MyWordBookDetailChildFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
