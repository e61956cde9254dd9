/*
 * Fills NarrowDownActivity's mPresenter field. injectMembers takes one presenter from the provider
 * and assigns it through the static injectMPresenter, which can also be called with a presenter
 * already in hand. Every injectMembers call asks the provider again, so injecting twice replaces
 * the field.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class NarrowDownActivity_MembersInjector implements MembersInjector<NarrowDownActivity> {
  private final Provider<NarrowDownActivityPresenter> mPresenterProvider;

  private NarrowDownActivity_MembersInjector(
      Provider<NarrowDownActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NarrowDownActivity> create(
      Provider<NarrowDownActivityPresenter> mPresenterProvider) {
    return new NarrowDownActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NarrowDownActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NarrowDownActivity instance,
      NarrowDownActivityPresenter mPresenter) {
    // Plain field assignment: mPresenter must not be private, and a null argument is stored as
    // given.
    instance.mPresenter = mPresenter;
  }
}
