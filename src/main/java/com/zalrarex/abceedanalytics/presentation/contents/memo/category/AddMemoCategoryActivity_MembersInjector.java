package com.zalrarex.abceedanalytics.presentation.contents.memo.category;

import H7.b_2;

import S7.f_2;

public final class AddMemoCategoryActivity_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private AddMemoCategoryActivity_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new AddMemoCategoryActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * An instance that is not an AddMemoCategoryActivity throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((AddMemoCategoryActivity) instance);
  }

  public void injectMembers(AddMemoCategoryActivity instance) {
    injectMPresenter(instance, (AddMemoCategoryPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(AddMemoCategoryActivity instance,
      AddMemoCategoryPresenter mPresenter) {
    // This writes the field directly, so mPresenter must stay non-private within this package.
    // Each injectMembers call takes a fresh result from the provider.
    instance.mPresenter = mPresenter;
  }
}
