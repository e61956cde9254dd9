package com.zalrarex.abceedanalytics.presentation.account.goal;

import H7.b_2;

import S7.f_2;

public final class GoalSettingFragment_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private GoalSettingFragment_MembersInjector(f_2 mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((GoalSettingFragment) instance);
  }

  public void injectMembers(GoalSettingFragment instance) {
    injectMPresenter(instance, (GoalSettingPresenter) mPresenterProvider.get());
  }

  public static b_2 create(
      f_2 mPresenterProvider) {
    return new GoalSettingFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(GoalSettingFragment instance,
      GoalSettingPresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay non-private and in this package.
    instance.mPresenter = mPresenter;
  }
}
