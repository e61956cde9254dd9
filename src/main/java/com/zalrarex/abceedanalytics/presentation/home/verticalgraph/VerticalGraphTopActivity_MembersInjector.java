/*
 * Sets VerticalGraphTopActivity's mPresenter field from a presenter provider. injectMembers asks
 * the provider for a presenter and hands it to the static injectMPresenter, which writes the field
 * directly, so the field must be visible within this package.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VerticalGraphTopActivity_MembersInjector implements MembersInjector<VerticalGraphTopActivity> {
  private final Provider<VerticalGraphTopPresenter> mPresenterProvider;

  private VerticalGraphTopActivity_MembersInjector(
      Provider<VerticalGraphTopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerticalGraphTopActivity> create(
      Provider<VerticalGraphTopPresenter> mPresenterProvider) {
    return new VerticalGraphTopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerticalGraphTopActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VerticalGraphTopActivity instance,
      VerticalGraphTopPresenter mPresenter) {
    // Plain field write: any earlier presenter is replaced, and a null value is stored as given.
    instance.mPresenter = mPresenter;
  }
}
