/*
 * Assigns a BookShelfV3Fragment its mPresenter from a provider that is fixed when create is
 * called.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BookShelfV3Fragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private BookShelfV3Fragment_MembersInjector(Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new BookShelfV3Fragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The untyped overload casts, so a non-BookShelfV3Fragment argument throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BookShelfV3Fragment) instance);
  }

  public void injectMembers(BookShelfV3Fragment instance) {
    injectMPresenter(instance, (BookShelfV3Presenter) mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly. It can set a presenter without going through any
   * provider.
   */
  public static void injectMPresenter(BookShelfV3Fragment instance, BookShelfV3Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
