/*
 * Fills GoalSettingFragment's mPresenter field: injectMembers takes a presenter from the stored
 * provider and writes it through the static injectMPresenter, which assigns the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class GoalSettingFragment_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private GoalSettingFragment_MembersInjector(Provider mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts, so passing any other object throws ClassCastException.
    injectMembers((GoalSettingFragment) instance);
  }

  public void injectMembers(GoalSettingFragment instance) {
    // Each call asks the provider again, replacing any presenter set earlier.
    injectMPresenter(instance, (GoalSettingPresenter) mPresenterProvider.get());
  }

  public static MembersInjector create(
      Provider mPresenterProvider) {
    return new GoalSettingFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(GoalSettingFragment instance,
      GoalSettingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
