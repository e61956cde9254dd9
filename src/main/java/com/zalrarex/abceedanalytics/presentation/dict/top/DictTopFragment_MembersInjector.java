package com.zalrarex.abceedanalytics.presentation.dict.top;

import H7.b_2;

import S7.f_2;

public final class DictTopFragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private DictTopFragment_MembersInjector(f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new DictTopFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Untyped entry point: any argument that is not a DictTopFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DictTopFragment) instance);
  }

  public void injectMembers(DictTopFragment instance) {
    injectMPresenter(instance, (DictTopPresenter) mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible from this package.
   */
  public static void injectMPresenter(DictTopFragment instance, DictTopPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
