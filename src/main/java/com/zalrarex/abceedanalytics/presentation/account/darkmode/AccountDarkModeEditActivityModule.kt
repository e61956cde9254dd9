/*
 * Builds the presenter from the account use case; since the method has no scope annotation, each
 * request for a presenter gets a new instance.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class AccountDarkModeEditActivityModule {

    @Provides
    fun provideAccountDarkModeEditPresenter(
        accountUseCase: SyncAccountManageUseCase
    ): AccountDarkModeEditPresenter {
        return AccountDarkModeEditPresenter(accountUseCase)
    }
}
