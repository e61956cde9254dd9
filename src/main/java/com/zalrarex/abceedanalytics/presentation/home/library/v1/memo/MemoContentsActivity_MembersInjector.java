/*
 * Dagger members injector that sets MemoContentsActivity's mPresenter field. injectMembers draws
 * one presenter from the provider per call. The static injectMPresenter writes the field directly,
 * which works because the activity lives in this same package.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MemoContentsActivity_MembersInjector implements MembersInjector<MemoContentsActivity> {
  private final Provider<MemoContentsPresenter> mPresenterProvider;

  private MemoContentsActivity_MembersInjector(
      Provider<MemoContentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MemoContentsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<MemoContentsActivity> create(
      Provider<MemoContentsPresenter> mPresenterProvider) {
    return new MemoContentsActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(MemoContentsActivity instance,
      MemoContentsPresenter mPresenter) {
    // A plain field write, so calling it again replaces the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
