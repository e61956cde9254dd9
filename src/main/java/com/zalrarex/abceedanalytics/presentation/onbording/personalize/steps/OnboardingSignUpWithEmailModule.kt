/*
 * Builds the objects for the email sign-up step: the presenter, its use case, a store and a
 * dispatcher. Every provider creates a new instance on each call, so nothing here is shared unless
 * the caller passes the same instances in.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailUseCaseImpl

class OnboardingSignUpWithEmailModule {

    fun provideOnboardingSignUpWithEmailPresenter(
        useCase: OnboardingSignUpWithEmailUseCase,
        sendLogUseCase: SendLogUseCase,
        store: OnboardingSignUpWithEmailStore,
        dispatcher: FluxDispatcher,
    ): OnboardingSignUpWithEmailPresenter {
        // The presenter is built from the logging use case, the store and the dispatcher.
        return OnboardingSignUpWithEmailPresenter(
            sendLogUseCase = sendLogUseCase,
            store = store,
            dispatcher = dispatcher,
        )
    }

    fun provideOnboardingSignUpWithEmailUseCase(
        dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
        recordRep: RecordRepository,
        store: OnboardingSignUpWithEmailStore,
    ): OnboardingSignUpWithEmailUseCase {
        // The use case reads the account and record repositories. It works on the same store and
        // dispatcher as the presenter only if the same objects are passed to both providers.
        return OnboardingSignUpWithEmailUseCaseImpl(
            dispatcher = dispatcher,
            accountRep = accountRep,
            recordRep = recordRep,
            store = store,
        )
    }

    fun provideOnboardingSignUpWithEmailStore(): OnboardingSignUpWithEmailStore {
        return OnboardingSignUpWithEmailStore()
    }

    /**
     * Each call returns a separate dispatcher, so callers must reuse one instance if the presenter
     * and use case are to share it.
     */
    fun provideFluxDispatcher(): FluxDispatcher {
        return FluxDispatcher()
    }
}
