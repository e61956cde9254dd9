/*
 * Fills a MyWordDetailFragment's mPresenter field from a presenter provider. create wraps the
 * provider, and each injectMembers call takes one presenter from it and assigns it through
 * injectMPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MyWordDetailFragment_MembersInjector implements MembersInjector<MyWordDetailFragment> {
  private final Provider<MyWordDetailPresenter> mPresenterProvider;

  private MyWordDetailFragment_MembersInjector(
      Provider<MyWordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWordDetailFragment> create(
      Provider<MyWordDetailPresenter> mPresenterProvider) {
    return new MyWordDetailFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(MyWordDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package; any presenter
   * already held is replaced.
   */
  public static void injectMPresenter(MyWordDetailFragment instance,
      MyWordDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
