/*
 * Fills the mPresenter field of an AddBookMarkActivity. create stores a presenter provider, and
 * each injectMembers call asks it for one presenter and passes that to the static
 * injectMPresenter, which assigns the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AddBookMarkActivity_MembersInjector implements MembersInjector<AddBookMarkActivity> {
  private final Provider<AddBookMarkPresenter> mPresenterProvider;

  private AddBookMarkActivity_MembersInjector(Provider<AddBookMarkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBookMarkActivity> create(
      Provider<AddBookMarkPresenter> mPresenterProvider) {
    return new AddBookMarkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBookMarkActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddBookMarkActivity instance,
      AddBookMarkPresenter mPresenter) {
    // A plain field write, so mPresenter cannot be private, and any earlier value is overwritten.
    instance.mPresenter = mPresenter;
  }
}
