/*
 * Error handler for the video onboarding info request; it publishes a failed
 * GetVideoOnboardingInfoResult to the store without using the throwable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

internal class GetVideoOnboardingInfoFailure(
    private val useCase: OnboardingProcessUseCase,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        useCase.store.commitOnboardingProcessResult(
            OnboardingProcessResult(
                ResultType.GetVideoOnboardingInfoResult,
                false
            )
        )
    }
}
