/*
 * Sets DeeplinkCheckActivity's mPresenter field, whose type is LaunchActivityPresenter, from a
 * provider. injectMembers asks the provider for one presenter, and the static injectMPresenter
 * assigns it straight to the field.
 */
package com.zalrarex.abceedanalytics.presentation.launch;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DeeplinkCheckActivity_MembersInjector implements MembersInjector<DeeplinkCheckActivity> {
  private final Provider<LaunchActivityPresenter> mPresenterProvider;

  private DeeplinkCheckActivity_MembersInjector(
      Provider<LaunchActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeeplinkCheckActivity> create(
      Provider<LaunchActivityPresenter> mPresenterProvider) {
    return new DeeplinkCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeeplinkCheckActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DeeplinkCheckActivity instance,
      LaunchActivityPresenter mPresenter) {
    // The value is written as given, with no null check, replacing any earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
