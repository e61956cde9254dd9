/*
 * Fills the presenter field of a contents unlock fragment. injectMembers takes a presenter from
 * the provider given to create and assigns it through injectMPresenter, which also accepts a
 * presenter supplied directly.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class UnlockContentsFragment_MembersInjector implements MembersInjector<UnlockContentsFragment> {
  private final Provider<UnlockContentsPresenter> mPresenterProvider;

  private UnlockContentsFragment_MembersInjector(
      Provider<UnlockContentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UnlockContentsFragment instance) {
    // The provider is asked again on every injection; nothing is cached here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<UnlockContentsFragment> create(
      Provider<UnlockContentsPresenter> mPresenterProvider) {
    return new UnlockContentsFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(UnlockContentsFragment instance,
      UnlockContentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
