/*
 * Fills the mPresenter field of a BookSearchTrendFragment from a presenter provider that is fixed
 * when create is called.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.trend;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BookSearchTrendFragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private BookSearchTrendFragment_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new BookSearchTrendFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The untyped overload casts its argument, so passing anything other than a
   * BookSearchTrendFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BookSearchTrendFragment) instance);
  }

  public void injectMembers(BookSearchTrendFragment instance) {
    injectMPresenter(instance, (BookSearchTrendPresenter) mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must be visible from this package. It can also be
   * used on its own to set a presenter without a provider.
   */
  public static void injectMPresenter(BookSearchTrendFragment instance,
      BookSearchTrendPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
