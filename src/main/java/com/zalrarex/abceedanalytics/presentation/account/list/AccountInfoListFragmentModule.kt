/*
 * Supplies AccountInfoListPresenter to Dagger, built from two account use cases and a use case
 * handler that Dagger provides.
 */
package com.zalrarex.abceedanalytics.presentation.account.list

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAllowNotificationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler

import dagger.Module
import dagger.Provides

@Module
class AccountInfoListFragmentModule {
    /**
     * With no scope annotation, each injection gets a new presenter.
     */
    @Provides
    fun provideAccountInfoListPresenter(
        allowNotificationUseCase: UpdateAllowNotificationUseCase,
        accountUsecase: SyncAccountManageUseCase,
        useCaseHandler: UseCaseHandler,
    ): AccountInfoListPresenter {
        return AccountInfoListPresenter(
            allowNotificationUseCase, accountUsecase, useCaseHandler
        )
    }
}
