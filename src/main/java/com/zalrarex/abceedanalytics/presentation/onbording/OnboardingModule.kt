/*
 * Dagger module that builds the onboarding presenter and the onboarding use case it depends on.
 * Dagger fills the presenter's OnboardingUseCase from provideOnboardingUseCase, which binds the
 * interface to OnboardingUseCaseImpl. The adjust and action-log use cases, the two repositories
 * and the @ApplicationScope CoroutineScope are not provided here, so they must be bound elsewhere
 * in the same component.
 */
package com.zalrarex.abceedanalytics.presentation.onbording

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.di.ApplicationScope
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingUseCaseImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
class OnboardingModule {

    /**
     * No scope annotation, so Dagger calls this for every injection site: the presenter and the
     * use case built for one presenter each get their own FluxDispatcher instance.
     */
    @Provides
    fun provideFluxDispatcher(): FluxDispatcher = FluxDispatcher()

    @Provides
    fun provideOnboardingPresenter(
        dispatcher: FluxDispatcher,
        @ApplicationScope appScope: CoroutineScope,
        onboardingUseCase: OnboardingUseCase,
        adjustUseCase: OnboardingAdjustUseCase,
        actionLogUseCase: ActionLogUseCase
    ): OnboardingPresenter {
        return OnboardingPresenter(
            dispatcher = dispatcher,
            appScope = appScope,
            onboardingUseCase = onboardingUseCase,
            adjustUseCase = adjustUseCase,
            actionLogUseCase = actionLogUseCase
        )
    }

    /**
     * Returns the interface type, so the presenter depends only on OnboardingUseCase and switching
     * the implementation touches only this method.
     */
    @Provides
    fun provideOnboardingUseCase(
        dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
        recordRep: RecordRepository,
    ): OnboardingUseCase {
        return OnboardingUseCaseImpl(
            dispatcher = dispatcher,
            accountRep = accountRep,
            recordRep = recordRep,
        )
    }
}
