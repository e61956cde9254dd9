/*
 * Dagger module that builds a new unscoped AccountLangEditPresenter around the injected
 * SyncAccountManageUseCase for each injection.
 */
package com.zalrarex.abceedanalytics.presentation.account.lang

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import dagger.Module
import dagger.Provides

@Module
class AccountLangEditActivityModule {

    @Provides
    fun provideAccountLangEditPresenter(accountUsecase: SyncAccountManageUseCase): AccountLangEditPresenter {
        return AccountLangEditPresenter(accountUsecase)
    }
}
