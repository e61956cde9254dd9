/*
 * Fills the presenter field of a weekly goal edit popup fragment. injectMembers draws a presenter
 * from the provider passed to create and assigns it through injectPresenter, which callers can
 * also use directly with a presenter they already hold.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class WeeklyGoalEditPopupFragment_MembersInjector implements MembersInjector<WeeklyGoalEditPopupFragment> {
  private final Provider<WeeklyGoalEditPopupPresenter> presenterProvider;

  private WeeklyGoalEditPopupFragment_MembersInjector(
      Provider<WeeklyGoalEditPopupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WeeklyGoalEditPopupFragment instance) {
    // The provider is called on every injection, so each call may deliver a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WeeklyGoalEditPopupFragment> create(
      Provider<WeeklyGoalEditPopupPresenter> presenterProvider) {
    return new WeeklyGoalEditPopupFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(WeeklyGoalEditPopupFragment instance,
      WeeklyGoalEditPopupPresenter presenter) {
    instance.presenter = presenter;
  }
}
