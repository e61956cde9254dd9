/*
 * Dagger module that builds WeeklyGoalEditPopupPresenter from the account-sync and weekly-goal use
 * cases. The provider has no scope annotation, so each injection site receives a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCase
import dagger.Module
import dagger.Provides

@Module
class WeeklyGoalEditPopupModule {
    @Provides
    fun provideWeeklyGoalEditPopupPresenter(
        accountUseCase: SyncAccountManageUseCase,
        weeklyGoalEditUseCase: WeeklyGoalEditUseCase
    ): WeeklyGoalEditPopupPresenter {
        return WeeklyGoalEditPopupPresenter(accountUseCase, weeklyGoalEditUseCase)
    }
}
