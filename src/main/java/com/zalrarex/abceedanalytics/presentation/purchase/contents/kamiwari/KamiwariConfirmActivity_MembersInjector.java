/*
 * Sets the mPresenter field of a KamiwariConfirmActivity. injectMembers fetches one presenter from
 * the provider per call and assigns it through injectMPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class KamiwariConfirmActivity_MembersInjector implements MembersInjector<KamiwariConfirmActivity> {
  private final Provider<KamiwariConfirmPresenter> mPresenterProvider;

  private KamiwariConfirmActivity_MembersInjector(
      Provider<KamiwariConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KamiwariConfirmActivity> create(
      Provider<KamiwariConfirmPresenter> mPresenterProvider) {
    return new KamiwariConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KamiwariConfirmActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(KamiwariConfirmActivity instance,
      KamiwariConfirmPresenter mPresenter) {
    // A direct field write, so mPresenter must be accessible from this package. Calling this again
    // replaces the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
