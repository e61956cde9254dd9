package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import H7.b_2;

import S7.f_2;

public final class BookMarkContentsActivity_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private BookMarkContentsActivity_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Casts first, so an instance of any other type throws ClassCastException before anything is
   * set.
   */
  public void injectMembers(Object instance) {
    injectMembers((BookMarkContentsActivity) instance);
  }

  public void injectMembers(BookMarkContentsActivity instance) {
    injectMPresenter(instance, (BookMarkContentsPresenter) mPresenterProvider.get());
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new BookMarkContentsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Writes the field directly, so mPresenter must stay visible within this package.
   */
  public static void injectMPresenter(BookMarkContentsActivity instance,
      BookMarkContentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
