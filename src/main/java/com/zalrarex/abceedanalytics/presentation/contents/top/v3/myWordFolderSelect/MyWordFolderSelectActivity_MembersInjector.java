/*
 * Sets the presenter field on MyWordFolderSelectActivity. injectMembers takes one presenter from
 * the provider for each call and passes it to the static setter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MyWordFolderSelectActivity_MembersInjector implements MembersInjector<MyWordFolderSelectActivity> {
  private final Provider<MyWordFolderSelectPresenter> mPresenterProvider;

  private MyWordFolderSelectActivity_MembersInjector(
      Provider<MyWordFolderSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWordFolderSelectActivity> create(
      Provider<MyWordFolderSelectPresenter> mPresenterProvider) {
    return new MyWordFolderSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWordFolderSelectActivity instance) {
    // Calls get once for each injection, so each activity receives whatever the provider yields at
    // that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyWordFolderSelectActivity instance,
      MyWordFolderSelectPresenter mPresenter) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
