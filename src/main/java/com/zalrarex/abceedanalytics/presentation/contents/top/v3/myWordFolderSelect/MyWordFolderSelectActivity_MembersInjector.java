package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

import H7.b_2;

import S7.f_2;

/**
 * Assigns mPresenter on an existing activity and reads a fresh value from the provider on every
 * injectMembers call.
 */
public final class MyWordFolderSelectActivity_MembersInjector implements b_2<MyWordFolderSelectActivity> {
  private final f_2<MyWordFolderSelectPresenter> mPresenterProvider;

  private MyWordFolderSelectActivity_MembersInjector(
      f_2<MyWordFolderSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<MyWordFolderSelectActivity> create(
      f_2<MyWordFolderSelectPresenter> mPresenterProvider) {
    return new MyWordFolderSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWordFolderSelectActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package and keep this name.
   */
  public static void injectMPresenter(MyWordFolderSelectActivity instance,
      MyWordFolderSelectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
