/*
 * Builds a weekly goal edit popup presenter by calling its constructor directly with the account
 * and weekly goal use cases, without going through a module. get pulls both use cases from their
 * providers on every call and passes them to newInstance. Any caller that already holds the two
 * values can use newInstance on its own.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCase;

public final class WeeklyGoalEditPopupPresenter_Factory implements Factory<WeeklyGoalEditPopupPresenter> {
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<WeeklyGoalEditUseCase> weeklyGoalEditUseCaseProvider;

  private WeeklyGoalEditPopupPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<WeeklyGoalEditUseCase> weeklyGoalEditUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.weeklyGoalEditUseCaseProvider = weeklyGoalEditUseCaseProvider;
  }

  @Override
  public WeeklyGoalEditPopupPresenter get() {
    // Each get yields a new presenter object, because newInstance always runs the constructor.
    return newInstance(accountUseCaseProvider.get(), weeklyGoalEditUseCaseProvider.get());
  }

  public static WeeklyGoalEditPopupPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<WeeklyGoalEditUseCase> weeklyGoalEditUseCaseProvider) {
    return new WeeklyGoalEditPopupPresenter_Factory(accountUseCaseProvider, weeklyGoalEditUseCaseProvider);
  }

  public static WeeklyGoalEditPopupPresenter newInstance(SyncAccountManageUseCase samuc,
      WeeklyGoalEditUseCase wgeuc) {
    return new WeeklyGoalEditPopupPresenter(samuc, wgeuc);
  }
}
