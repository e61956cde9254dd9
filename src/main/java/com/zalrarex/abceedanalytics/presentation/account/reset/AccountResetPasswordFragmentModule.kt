/*
 * Provides the presenter to each fragment's Hilt component. It builds the presenter from the
 * account use case, the reset-password use case and the use case handler.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset

import com.zalrarex.abceedanalytics.domain.usecase.account.ResetPasswordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class AccountResetPasswordFragmentModule {

    /**
     * Fragment scope means injections into one fragment instance share a presenter, and a
     * recreated fragment gets a new one.
     */
    @FragmentScoped
    @Provides
    fun provideAccountEditPresenter(
        accountUsecase : SyncAccountManageUseCase,
        resetPasswordUseCase : ResetPasswordUseCase,
        useCaseHandler : UseCaseHandler,
    ) : AccountResetPasswordPresenter {

        return AccountResetPasswordPresenter(
            accountUsecase, resetPasswordUseCase, useCaseHandler
        )
    }

}
