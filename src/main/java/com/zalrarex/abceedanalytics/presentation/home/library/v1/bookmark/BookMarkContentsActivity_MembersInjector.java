/*
 * Sets a BookMarkContentsActivity's mPresenter from a provider, which is read once per
 * injectMembers call.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BookMarkContentsActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private BookMarkContentsActivity_MembersInjector(
      Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public void injectMembers(Object instance) {
    // Any instance that is not a BookMarkContentsActivity fails here with ClassCastException.
    injectMembers((BookMarkContentsActivity) instance);
  }

  public void injectMembers(BookMarkContentsActivity instance) {
    injectMPresenter(instance, (BookMarkContentsPresenter) mPresenterProvider.get());
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new BookMarkContentsActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(BookMarkContentsActivity instance,
      BookMarkContentsPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to this package, and the instance
    // must be non-null.
    instance.mPresenter = mPresenter;
  }
}
