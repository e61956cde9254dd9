/*
 * A Hilt module installed in the fragment component that tells the graph how to build
 * AccountLoginPresenter. Hilt resolves the nine use-case and handler dependencies and hands them
 * to the presenter constructor in a fixed order. The provider has no scope annotation, so each
 * injection request creates a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.login

import com.zalrarex.abceedanalytics.domain.usecase.account.CheckSubscriptionTrialEndedUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.LoginUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.advertise.GetFeedUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class AccountLoginFragmentModule {

    /**
     * Each parameter is resolved from the graph, so every one of these types must be bound
     * elsewhere or the graph fails to build.
     */
    @Provides
    fun provideAccountEditPresenter(
        syncAnalyzeDataUseCase: SyncAnalyzeDataUseCase,
        accountUsecase: SyncAccountManageUseCase,
        loginUseCase: LoginUseCase,
        checkSubscriptionTrialEndedUseCase: CheckSubscriptionTrialEndedUseCase,
        sendActionLogUseCase: SendTutorialActionLogUseCase,
        findUpdatedMyWordUseCase: FindUpdatedMyWordUseCase,
        findRatingUseCase: FindRatingUseCase,
        getFeedUseCase: GetFeedUseCase,
        useCaseHandler: UseCaseHandler
    ): AccountLoginPresenter {
        // The arguments are positional, so their order must match the presenter constructor's
        // parameter order exactly. Swapping two arguments of the same type would compile but wire
        // the wrong use case.
        return AccountLoginPresenter(
            syncAnalyzeDataUseCase, accountUsecase, loginUseCase,
            checkSubscriptionTrialEndedUseCase, sendActionLogUseCase, findUpdatedMyWordUseCase, findRatingUseCase, getFeedUseCase, useCaseHandler)
    }
}
