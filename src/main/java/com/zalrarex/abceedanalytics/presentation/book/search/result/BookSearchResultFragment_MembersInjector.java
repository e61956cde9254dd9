/*
 * Fills the mPresenter field of a BookSearchResultFragment, taking a value from the presenter
 * provider on every injectMembers call.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BookSearchResultFragment_MembersInjector implements MembersInjector<BookSearchResultFragment> {
  private final Provider<BookSearchResultPresenter> mPresenterProvider;

  private BookSearchResultFragment_MembersInjector(
      Provider<BookSearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookSearchResultFragment> create(
      Provider<BookSearchResultPresenter> mPresenterProvider) {
    return new BookSearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookSearchResultFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BookSearchResultFragment instance,
      BookSearchResultPresenter mPresenter) {
    // Plain field assignment, so mPresenter has to stay non-private and in this package. It
    // overwrites any value already in the field.
    instance.mPresenter = mPresenter;
  }
}
