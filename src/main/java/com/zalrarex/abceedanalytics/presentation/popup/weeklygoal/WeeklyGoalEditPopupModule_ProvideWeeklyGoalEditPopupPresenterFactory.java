/*
 * Supplies a weekly goal edit popup presenter through the module. get resolves the account and
 * weekly goal use cases from their providers, then passes them to the module's own provide method
 * through the static helper. create builds the factory from the module and both providers, and the
 * static helper can also be called alone with ready values.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCase;

public final class WeeklyGoalEditPopupModule_ProvideWeeklyGoalEditPopupPresenterFactory implements Factory<WeeklyGoalEditPopupPresenter> {
  private final WeeklyGoalEditPopupModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<WeeklyGoalEditUseCase> weeklyGoalEditUseCaseProvider;

  private WeeklyGoalEditPopupModule_ProvideWeeklyGoalEditPopupPresenterFactory(
      WeeklyGoalEditPopupModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<WeeklyGoalEditUseCase> weeklyGoalEditUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.weeklyGoalEditUseCaseProvider = weeklyGoalEditUseCaseProvider;
  }

  @Override
  public WeeklyGoalEditPopupPresenter get() {
    // The providers are read on each get, not at construction, so each presenter is built from
    // whatever the providers return at that moment.
    return provideWeeklyGoalEditPopupPresenter(module, accountUseCaseProvider.get(), weeklyGoalEditUseCaseProvider.get());
  }

  public static WeeklyGoalEditPopupModule_ProvideWeeklyGoalEditPopupPresenterFactory create(
      WeeklyGoalEditPopupModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<WeeklyGoalEditUseCase> weeklyGoalEditUseCaseProvider) {
    return new WeeklyGoalEditPopupModule_ProvideWeeklyGoalEditPopupPresenterFactory(module, accountUseCaseProvider, weeklyGoalEditUseCaseProvider);
  }

  public static WeeklyGoalEditPopupPresenter provideWeeklyGoalEditPopupPresenter(
      WeeklyGoalEditPopupModule instance, SyncAccountManageUseCase samuc,
      WeeklyGoalEditUseCase wgeuc) {
    // If the module's method returns null, this check throws instead of handing null back to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWeeklyGoalEditPopupPresenter(samuc, wgeuc));
  }
}
