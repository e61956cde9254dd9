package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import H7.b_2;

import S7.f_2;

/**
 * Sets mPresenter on a BookShelfV3Fragment with one fresh provider get() per injectMembers call.
 */
public final class BookShelfV3Fragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private BookShelfV3Fragment_MembersInjector(f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new BookShelfV3Fragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // Any other instance type throws ClassCastException here.
    injectMembers((BookShelfV3Fragment) instance);
  }

  public void injectMembers(BookShelfV3Fragment instance) {
    injectMPresenter(instance, (BookShelfV3Presenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(BookShelfV3Fragment instance, BookShelfV3Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
