package com.zalrarex.abceedanalytics.presentation.book.search.trend;

import H7.b_2;

import S7.f_2;

/**
 * Sets mPresenter on a BookSearchTrendFragment, taking one fresh get() from the provider per
 * injectMembers call.
 */
public final class BookSearchTrendFragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private BookSearchTrendFragment_MembersInjector(
      f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new BookSearchTrendFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // Any instance that is not a BookSearchTrendFragment throws ClassCastException here.
    injectMembers((BookSearchTrendFragment) instance);
  }

  public void injectMembers(BookSearchTrendFragment instance) {
    injectMPresenter(instance, (BookSearchTrendPresenter) mPresenterProvider.get());
  }

  public static void injectMPresenter(BookSearchTrendFragment instance,
      BookSearchTrendPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
