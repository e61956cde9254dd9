/*
 * Tells Hilt how to build AccountEditV3Presenter for fragments: the three use cases and the
 * UseCaseHandler are resolved from the dependency graph and passed to the constructor in the same
 * order.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAccountUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * [AccountEditV3Presenter] を提供するモジュール
 */
@Module
@InstallIn(FragmentComponent::class)
class AccountEditFragmentModule {

    /**
     * Unscoped, so each request within a fragment component gets a new presenter instance.
     */
    @Provides
    fun provideAccountEditV3Presenter(
        accountUsecase: SyncAccountManageUseCase,
        updateAccountUseCase: UpdateAccountUseCase,
        sendActionLogUseCase: SendTutorialActionLogUseCase,
        useCaseHandler: UseCaseHandler
    ): AccountEditV3Presenter {

        return AccountEditV3Presenter(
            accountUsecase,
            updateAccountUseCase,
            sendActionLogUseCase,
            useCaseHandler
        )
    }
}
