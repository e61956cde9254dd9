/*
 * Sets the presenter field on a BookMarkListFragment. create wraps a presenter provider, and each
 * injectMembers call asks that provider for a presenter and hands it to the static
 * injectMPresenter, which writes it straight into the fragment's mPresenter field.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BookMarkListFragment_MembersInjector implements MembersInjector<BookMarkListFragment> {
  private final Provider<BookMarkListPresenter> mPresenterProvider;

  private BookMarkListFragment_MembersInjector(Provider<BookMarkListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookMarkListFragment> create(
      Provider<BookMarkListPresenter> mPresenterProvider) {
    return new BookMarkListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookMarkListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BookMarkListFragment instance,
      BookMarkListPresenter mPresenter) {
    // A plain field write, so mPresenter must be visible to this package rather than private.
    instance.mPresenter = mPresenter;
  }
}
