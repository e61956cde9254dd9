/*
 * Suspending use-case extension that only delegates to onboardRepository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

internal suspend fun OnboardingProcessUseCase.updateTrialDistributedTime() {
    onboardRepository.updateTrialDistributedTime()
}
