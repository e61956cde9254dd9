/*
 * Sets SakuinActivity's mPresenter field from a provider. injectMembers pulls one presenter per
 * call, and the static injectMPresenter writes the field directly, so the field must be visible in
 * this package.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SakuinActivity_MembersInjector implements MembersInjector<SakuinActivity> {
  private final Provider<SakuinPresenter> mPresenterProvider;

  private SakuinActivity_MembersInjector(Provider<SakuinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SakuinActivity> create(Provider<SakuinPresenter> mPresenterProvider) {
    return new SakuinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SakuinActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SakuinActivity instance, SakuinPresenter mPresenter) {
    // This is a plain assignment, so a second call replaces the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
