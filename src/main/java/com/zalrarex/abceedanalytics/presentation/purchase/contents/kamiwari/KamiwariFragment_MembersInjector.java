/*
 * Assigns a KamiwariPresenter to the mPresenter field of a KamiwariFragment. injectMembers pulls
 * one presenter from the provider each time it runs.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class KamiwariFragment_MembersInjector implements MembersInjector<KamiwariFragment> {
  private final Provider<KamiwariPresenter> mPresenterProvider;

  private KamiwariFragment_MembersInjector(Provider<KamiwariPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KamiwariFragment> create(
      Provider<KamiwariPresenter> mPresenterProvider) {
    return new KamiwariFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KamiwariFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(KamiwariFragment instance, KamiwariPresenter mPresenter) {
    // Plain field assignment, so mPresenter must be visible within this package. A repeat call
    // overwrites the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
