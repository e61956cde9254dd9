/*
 * Sets LaunchActivity's mPresenter from a provider: injectMembers asks for one presenter, and the
 * static injectMPresenter writes it directly to the field.
 */
package com.zalrarex.abceedanalytics.presentation.launch;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchActivityPresenter> mPresenterProvider;

  private LaunchActivity_MembersInjector(Provider<LaunchActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<LaunchActivityPresenter> mPresenterProvider) {
    return new LaunchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LaunchActivity instance,
      LaunchActivityPresenter mPresenter) {
    // Plain assignment: a later injection replaces the earlier presenter, and a null is stored
    // unchanged.
    instance.mPresenter = mPresenter;
  }
}
