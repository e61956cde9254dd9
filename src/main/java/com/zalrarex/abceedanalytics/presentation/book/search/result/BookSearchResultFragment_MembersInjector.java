package com.zalrarex.abceedanalytics.presentation.book.search.result;

import H7.b_2;

import S7.f_2;

/**
 * Fills the presenter into a fragment that already exists, instead of constructing one.
 */
public final class BookSearchResultFragment_MembersInjector implements b_2<BookSearchResultFragment> {
  private final f_2<BookSearchResultPresenter> mPresenterProvider;

  private BookSearchResultFragment_MembersInjector(
      f_2<BookSearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<BookSearchResultFragment> create(
      f_2<BookSearchResultPresenter> mPresenterProvider) {
    return new BookSearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookSearchResultFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BookSearchResultFragment instance,
      BookSearchResultPresenter mPresenter) {
    // Direct field write, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
