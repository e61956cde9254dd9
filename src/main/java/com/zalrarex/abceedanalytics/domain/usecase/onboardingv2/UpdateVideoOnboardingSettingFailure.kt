/*
 * Failure handler for the video onboarding setting update; it logs the throwable, then publishes a
 * failed UpdateVideoGenresResult so observers can tell it apart from other steps.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.utils.extension.logError

internal class UpdateVideoOnboardingSettingFailure(
    private val useCase: OnboardingProcessUseCase,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        useCase.logError(e)
        useCase.store.commitOnboardingProcessResult(
            OnboardingProcessResult(
                ResultType.UpdateVideoGenresResult,
                false
            )
        )
    }
}
