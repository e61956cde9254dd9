/*
 * Supplies the amount-selection presenter to Dagger from three injected use cases and the handler
 * that runs them. The confirm-test use case arrives as useCase and is passed on as
 * confirmTestUseCase.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import dagger.Module
import dagger.Provides

@Module
class OnboardingTestAmountSelectionActivityModule {

    @Provides
    fun provideOnboardingTestAmountSelectionPresenter(
        accountUseCase: SyncAccountManageUseCase,
        useCase: ConfirmTestUseCase,
        sendActionLogUseCase: SendActionLogUseCase,
        useCaseHandler: UseCaseHandler
    ): OnboardingTestAmountSelectionPresenter {
        // Named arguments bind each dependency to the right constructor parameter even where the
        // incoming names differ.
        return OnboardingTestAmountSelectionPresenter(
            accountUseCase = accountUseCase,
            confirmTestUseCase = useCase,
            sendActionLogUseCase = sendActionLogUseCase,
            useCaseHandler = useCaseHandler
        )
    }
}
