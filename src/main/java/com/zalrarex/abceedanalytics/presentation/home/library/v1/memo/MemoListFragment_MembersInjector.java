/*
 * Dagger members injector for MemoListFragment. Each injectMembers call draws a MemoListPresenter
 * from the provider and stores it in the fragment's mPresenter field through injectMPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MemoListFragment_MembersInjector implements MembersInjector<MemoListFragment> {
  private final Provider<MemoListPresenter> mPresenterProvider;

  private MemoListFragment_MembersInjector(Provider<MemoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MemoListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<MemoListFragment> create(
      Provider<MemoListPresenter> mPresenterProvider) {
    return new MemoListFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(MemoListFragment instance, MemoListPresenter mPresenter) {
    // Direct field write; a repeated call overwrites the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
